/*
 * Adapts a support-library sub-menu to the framework SubMenu interface: the superclass wraps the
 * object as a menu, and each SubMenu method here forwards to the stored supportSubMenu.
 */
package menu;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

import androidx.annotation.RestrictTo;
import androidx.appcompat.view.menu.MenuWrapperICS;
import androidx.core.internal.view.SupportSubMenu;

/**
 * Internal menu implementation that implements {@link SubMenu}.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class SubMenuWrapper extends MenuWrapperICS implements SubMenu {
    public final SupportSubMenu supportSubMenu;

    /**
     * The same object goes to the superclass and is kept here typed as SupportSubMenu, so menu
     * calls and sub-menu calls reach one instance.
     */
    public SubMenuWrapper(Context context, SupportSubMenu object) {
        super(context, object);
        supportSubMenu = object;
    }

    @Override
    public void clearHeader() {
        supportSubMenu.clearHeader();
    }

    @Override
    public MenuItem getItem() {
        // The item that represents this sub-menu passes through the inherited a(...) before it is
        // returned, rather than being returned directly.
        return a(supportSubMenu.getItem());
    }

    @Override
    public SubMenu setHeaderIcon(int iconRes) {
        supportSubMenu.setHeaderIcon(iconRes);
        // Setters return this wrapper instead of the wrapped object's result, so chained calls
        // keep the framework SubMenu type.
        return this;
    }

    @Override
    public SubMenu setHeaderIcon(Drawable icon) {
        supportSubMenu.setHeaderIcon(icon);
        return this;
    }

    @Override
    public SubMenu setHeaderTitle(int titleRes) {
        supportSubMenu.setHeaderTitle(titleRes);
        return this;
    }

    @Override
    public SubMenu setHeaderTitle(CharSequence title) {
        supportSubMenu.setHeaderTitle(title);
        return this;
    }

    @Override
    public SubMenu setHeaderView(View view) {
        supportSubMenu.setHeaderView(view);
        return this;
    }

    @Override
    public SubMenu setIcon(int iconRes) {
        supportSubMenu.setIcon(iconRes);
        return this;
    }

    @Override
    public SubMenu setIcon(Drawable drawable) {
        supportSubMenu.setIcon(drawable);
        return this;
    }
}
