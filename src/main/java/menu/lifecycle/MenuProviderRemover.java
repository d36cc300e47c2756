/*
 * Lifecycle observer that removes one menu provider from its host when the lifecycle is destroyed.
 * It ignores every other event and never adds the provider itself.
 */
package menu.lifecycle;

import androidx.core.view.MenuHostHelper;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class MenuProviderRemover implements LifecycleEventObserver {

    public final MenuHostHelper menuHost;
    public final MenuProvider menuProvider;

    public MenuProviderRemover(MenuHostHelper menuHost,
                        MenuProvider menuProvider) {
        this.menuHost = menuHost;
        this.menuProvider = menuProvider;
    }

    @Override
    public void onStateChanged(LifecycleOwner lifecycleOwner,
                               Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            menuHost.removeMenuProvider(menuProvider);
        }
    }
}
