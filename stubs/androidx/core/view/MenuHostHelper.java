// Stand-in for androidx.core's MenuHostHelper under the shrunk names the first commit calls
// (a: invalidates the menu, b: the providers), which core 1.6.0 (the version kept here) lacks.
package androidx.core.view;

import java.util.concurrent.CopyOnWriteArrayList;

public class MenuHostHelper {
    public final Runnable a;
    public final CopyOnWriteArrayList<MenuProvider> b = new CopyOnWriteArrayList<>();

    public MenuHostHelper(Runnable onInvalidateMenuCallback) {
        a = onInvalidateMenuCallback;
    }

    public void addMenuProvider(MenuProvider provider) {
        b.add(provider);
        a.run();
    }

    public void removeMenuProvider(MenuProvider provider) {
        b.remove(provider);
        a.run();
    }
}
