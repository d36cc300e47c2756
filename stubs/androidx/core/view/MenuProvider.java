// Stand-in for androidx.core's MenuProvider, which core 1.6.0 (the version kept here) lacks.
// Only its type is used by the first commit.
package androidx.core.view;

/**
 * This stub declares no methods, unlike androidx.core's MenuProvider, which requires onCreateMenu
 * and onMenuItemSelected.
 */
public interface MenuProvider {
}
