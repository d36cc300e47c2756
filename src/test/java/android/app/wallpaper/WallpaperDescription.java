// Test-only: Robolectric 4.18.1's wallpaper shadow names this SDK 36 class in its methods, which the
// SDK 35 android-all lacks; without it the shadow can't be read and WallpaperManager fails to load.
package android.app.wallpaper;

/**
 * Needs no members: only the type has to exist for the shadow to load.
 */
public final class WallpaperDescription {
}
