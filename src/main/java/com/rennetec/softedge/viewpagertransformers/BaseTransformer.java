/*
 * Routes ViewPager's transformPage to onTransform. Position is 0 for the centred page, -1 one page
 * to the left and 1 one page to the right.
 */
package com.rennetec.softedge.viewpagertransformers;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Hands each page and its position to onTransform.
 */
public abstract class BaseTransformer implements ViewPager.PageTransformer {

    public abstract void onTransform(View view, float position);

    @Override
    public void transformPage(View page, float position) {
        onTransform(page, position);
    }
}
