/*
 * Vertical swipe callbacks; LauncherActivity shows its panel on up and hides it on down.
 */
package com.rennetec.softedge.swipelistner;

public interface OnSwipeListiner {
    void onSwipeUp();

    void onSwipDown();
}
