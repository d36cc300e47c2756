package app.animation;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.model.layer.BaseLayer;

// Passes to the layer whether its animated value has reached 1 each time the value changes
public final class LayerAnimationListener implements BaseKeyframeAnimation.AnimationListener {
  public final BaseLayer layer;

  public LayerAnimationListener(BaseLayer layer) {
    this.layer = layer;
  }
  @Override
  public final void onValueChanged() {
    // The comparison is exact, so a value just below or above 1.0 passes false.
    layer.e(layer.q.getFloatValue() == 1.0F);
  }
}
