package app.drawable;

import android.graphics.drawable.Drawable;

/**
 * Constant state that always returns the shared {@link EmptyDrawable} instance.
 */
public final class EmptyConstantState extends Drawable.ConstantState {
  public EmptyConstantState() {}

  /**
   * Every call returns the same shared instance, never a new drawable.
   */
  @Override
  public final Drawable newDrawable() {
    return EmptyDrawable.INSTANCE;
  }

  @Override
  public final int getChangingConfigurations() {
    return 0;
  }
}
