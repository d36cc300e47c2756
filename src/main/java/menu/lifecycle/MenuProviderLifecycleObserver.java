/*
 * Ties a menu provider to a lifecycle. When the lifecycle enters the target state, the provider is
 * added to the menu host. When the lifecycle leaves that state, the provider is taken out of the
 * host's b and a is run. On destroy it is removed through removeMenuProvider.
 */
package menu.lifecycle;

import androidx.core.view.MenuHostHelper;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class MenuProviderLifecycleObserver implements LifecycleEventObserver {

    public final MenuHostHelper menuHost;
    public final Lifecycle.State state;
    public final MenuProvider menuProvider;

    public MenuProviderLifecycleObserver(MenuHostHelper menuHost,
                                          Lifecycle.State state,
                                          MenuProvider menuProvider) {
        this.menuHost = menuHost;
        this.state = state;
        this.menuProvider = menuProvider;
    }

    @Override
    public void onStateChanged(LifecycleOwner lifecycleOwner,
                               Lifecycle.Event event) {
        // upTo(state) is the event that enters the state and downFrom(state) the one that leaves
        // it, e.g. ON_START and ON_STOP for STARTED.
        if (event == Lifecycle.Event.upTo(state)) {
            menuHost.addMenuProvider(menuProvider);
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            // ON_DESTROY is checked before downFrom, so a target of CREATED, whose leaving event
            // is also ON_DESTROY, gets this full removal.
            menuHost.removeMenuProvider(menuProvider);
        } else if (event == Lifecycle.Event.downFrom(state)) {
            // Drop the provider and invalidate the menu without clearing its lifecycle binding
            menuHost.b.remove(menuProvider);
            menuHost.a.run();
        }
    }
}
