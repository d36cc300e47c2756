/*
 * Turns fling gestures into up or down swipe callbacks on the listener given at construction.
 */
package com.rennetec.softedge.utils;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.rennetec.softedge.swipelistner.OnSwipeListiner;

public class SwipGestureDetector extends GestureDetector.SimpleOnGestureListener {
    public  OnSwipeListiner listener;

    public SwipGestureDetector(OnSwipeListiner swipeListiner){
        this.listener=swipeListiner;
    }
    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        float deltax = e1.getX() - e2.getX();
        float vertical = e1.getY() - e2.getY();

        float deltaY = e2.getY() - e1.getY();
        // Vertical checks run first: a fling rising more than 10 pixels reports up and one falling
        // more than 10 reports down, e.g. y from 400 to 380 gives vertical 20 and onSwipeUp.
        if (vertical >10) {
            listener.onSwipeUp();
            return true;
        }
        else if(deltaY >10)
        {
            listener.onSwipDown();
            return true;
        }

        else if (deltax > 50) {
            // Horizontal flings over 50 pixels either way reach no callback, and every path
            // returns true, so each fling counts as consumed.
            return true;
        } else if ((e2.getX() - e1.getX() > 50)) {
            return true;
        }
        return true;
    }
}
