package app.interpolation;

import androidx.constraintlayout.core.motion.utils.Easing;
import androidx.constraintlayout.core.state.Interpolator;

/**
 * An interpolator where the change flings forward and overshoots the last value and then comes back.
 */
public final class OvershootInterpolator implements Interpolator {
  public static final OvershootInterpolator INSTANCE = new OvershootInterpolator();

  @Override
  public float getInterpolation(float v) {
    // The named easing is looked up on every call, and its double result is narrowed to float.
    return (float) Easing.getInterpolator("overshoot").get(v);
  }

  /**
   * By Java string concatenation, a null argument becomes the text "null".
   */
  public static String concat(String first, String second) {
    return first + second;
  }
}
