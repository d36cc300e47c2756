/*
 * Paints nothing, ignores alpha and color filters and reports itself transparent, so it can stand
 * wherever a Drawable is required.
 */
package app.drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * A drawable that draws nothing; one shared instance serves every caller.
 */
public final class EmptyDrawable extends Drawable {
  public static final EmptyDrawable INSTANCE = new EmptyDrawable();

  @Override
  public void draw(Canvas canvas) {}

  @Override
  public void setAlpha(int alpha) {}

  @Override
  public void setColorFilter(ColorFilter colorFilter) {}

  @Override
  public int getOpacity() {
    return PixelFormat.TRANSPARENT;
  }

  @Override
  public ConstantState getConstantState() {
    // A fresh state object on each call, yet its newDrawable returns INSTANCE, so copies never
    // multiply.
    return new EmptyConstantState();
  }
}
