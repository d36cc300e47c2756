/*
 * Page transformer that shrinks pages on the right as they move away from centre, while pages on
 * the left keep full size.
 */
package com.rennetec.softedge.viewpagertransformers;

import android.view.View;

public class BackgroundToForegroundTransformer extends BaseTransformer
{
    @Override
    public void onTransform(View view, float position)
    {
        final float height = view.getHeight();
        final float width = view.getWidth();

        // At position 0.2 the scale is 0.8, and at 0.5 or beyond it stays at the 0.5 floor.
        float scale = Math.max(position >= 0 ? Math.abs(1f - position) : 1f, 0.5f);

        view.setScaleX(scale);
        view.setScaleY(scale);

        view.setPivotX(width * 0.5f);
        view.setPivotY(height * 0.5f);

        view.setTranslationX(position < 0 ? width * position :  -width * position * 0.25f);
    }
}
