package app.drawable;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.base.zai;

/**
 * Drawable constant state that copies its values from another state, if given,
 * and creates a new {@link zai} drawable for each request.
 */
public final class DrawableConfigState extends Drawable.ConstantState {
  public int changingConfigurations;
  public int extra;

  /**
   * With a null argument, both fields keep their default of 0.
   */
  public DrawableConfigState(@Nullable DrawableConfigState copy) {
    if (copy != null) {
      this.changingConfigurations = copy.changingConfigurations;
      this.extra = copy.extra;
    }
  }

  @Override
  public final Drawable newDrawable() {
    // Each call builds a new drawable that is handed this state object itself.
    return new zai(this);
  }

  @Override
  public final int getChangingConfigurations() {
    return changingConfigurations;
  }
}
