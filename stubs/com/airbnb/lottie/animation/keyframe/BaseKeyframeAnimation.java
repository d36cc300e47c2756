// Stand-in for Lottie's keyframe animation: the first commit calls it under shrunk names that no
// served version of Lottie has. It holds one animated float and tells its listeners when it changes.
package com.airbnb.lottie.animation.keyframe;

import java.util.ArrayList;
import java.util.List;

public class BaseKeyframeAnimation {
    private final List<AnimationListener> listeners = new ArrayList<>();
    private float value;

    public void addUpdateListener(AnimationListener listener) {
        listeners.add(listener);
    }

    public void setValue(float value) {
        this.value = value;
        for (AnimationListener listener : listeners) {
            listener.onValueChanged();
        }
    }

    public float getFloatValue() {
        return value;
    }

    public interface AnimationListener {
        void onValueChanged();
    }
}
