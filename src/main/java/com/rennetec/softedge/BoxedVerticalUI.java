/*
 * Draws a rounded background and a rounded fill whose top edge tracks points, and turns vertical
 * drags into new values. Attributes set the range, step, start value, radius and colors once, in
 * the constructor. After that, points changes only through ACTION_MOVE, and each change redraws
 * the view and is reported to the listener between the start and stop callbacks.
 */
package com.rennetec.softedge;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

/**
 * A vertical slider: the filled part rises from the bottom with the value, between min and max.
 */
public class BoxedVerticalUI extends View {

    public interface OnValuesChangeListener {
        void onPointsChanged(BoxedVerticalUI boxedVertical, int points);

        void onStartTrackingTouch(BoxedVerticalUI boxedVertical);

        void onStopTrackingTouch(BoxedVerticalUI boxedVertical);
    }

    public int min;
    /**
     * onDraw and onTouchEvent both scale by max - min, so max must be greater than min.
     */
    public int max;
    public int step;
    public int points;
    public float cornerRadius;
    public final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public OnValuesChangeListener onValuesChangeListener;

    public BoxedVerticalUI(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BoxedVertical);
        min = a.getInteger(R.styleable.BoxedVertical_min, 0);
        max = a.getInteger(R.styleable.BoxedVertical_max, 100);
        step = a.getInteger(R.styleable.BoxedVertical_step, 1);
        // Without the attribute, the slider starts empty, at min.
        points = a.getInteger(R.styleable.BoxedVertical_points, min);
        cornerRadius = a.getDimension(R.styleable.BoxedVertical_libCornerRadius, 0);
        backgroundPaint.setColor(a.getColor(R.styleable.BoxedVertical_backgroundColor,
                ContextCompat.getColor(context, R.color.color_background)));
        progressPaint.setColor(a.getColor(R.styleable.BoxedVertical_progressColor,
                ContextCompat.getColor(context, R.color.color_progress)));
        a.recycle();
    }

    public int getValue() {
        return points;
    }

    public void setOnBoxedPointsChangeListener(OnValuesChangeListener listener) {
        onValuesChangeListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // This is the fill's top edge in pixels. With height 100, min 0, max 7 and points 4, top =
        // 100 - 100 * 4 / 7 ≈ 42.9.
        float top = getHeight() - getHeight() * (points - min) / (float) (max - min);
        canvas.drawRoundRect(0, 0, getWidth(), getHeight(), cornerRadius, cornerRadius, backgroundPaint);
        canvas.drawRoundRect(0, top, getWidth(), getHeight(), cornerRadius, cornerRadius, progressPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A press alone never changes points; only moves do.
                if (onValuesChangeListener != null) {
                    onValuesChangeListener.onStartTrackingTouch(this);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // The top edge is max and the bottom edge min; a touch outside them is held to them.
                float value = min + (max - min) * (getHeight() - event.getY()) / getHeight();
                // Example with height 100, min 0, max 7 and step 1: y 50 gives 3.5, which rounds
                // to 4. y -40 gives 9.8, which rounds to 10 and is held at 7. Rounding is to
                // multiples of step counted from zero, not from min.
                points = Math.max(min, Math.min(max, Math.round(value / step) * step));
                invalidate();
                if (onValuesChangeListener != null) {
                    onValuesChangeListener.onPointsChanged(this, points);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (onValuesChangeListener != null) {
                    onValuesChangeListener.onStopTrackingTouch(this);
                }
                break;
        }
        // Claiming every event, ACTION_DOWN included, is what makes the view receive the rest of
        // the gesture.
        return true;
    }
}
