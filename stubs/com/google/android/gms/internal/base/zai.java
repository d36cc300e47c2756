// Stand-in for play-services-base's drawable under its shrunk name zai, built from a
// DrawableConfigState (no served version has that constructor). It draws nothing of its own.
package com.google.android.gms.internal.base;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import app.drawable.DrawableConfigState;

public final class zai extends Drawable {
    private final DrawableConfigState state;

    public zai(DrawableConfigState state) {
        this.state = state;
    }

    @Override
    public ConstantState getConstantState() {
        return state;
    }

    @Override
    public int getChangingConfigurations() {
        return state.getChangingConfigurations();
    }

    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSPARENT;
    }
}
