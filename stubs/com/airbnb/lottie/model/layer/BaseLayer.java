// Stand-in for Lottie's animation layer under the shrunk names the first commit calls (q: the layer's
// in-out animation, e: set visible), which no served version of Lottie has.
package com.airbnb.lottie.model.layer;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;

public class BaseLayer {
    public final BaseKeyframeAnimation q = new BaseKeyframeAnimation();
    private boolean visible = true;

    public void e(boolean visible) {
        this.visible = visible;
    }

    public boolean isVisible() {
        return visible;
    }
}
