/*
 * Exercises small library classes one at a time through their public calls. The pieces are a
 * submenu wrapper checked with a recording proxy, lifecycle observers that add and remove a menu
 * provider on a MenuHostHelper, a pass-through content behavior, an overshoot interpolator, a
 * layer whose visibility follows an animated value, and drawable constant states. The fields below
 * are rebuilt for each test, as JUnit makes a new instance every time.
 */
package com.rennetec.softedge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.ClipData;
import android.content.Context;
import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.constraintlayout.core.motion.utils.Easing;
import androidx.core.internal.view.SupportSubMenu;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.MenuHostHelper;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;

import com.airbnb.lottie.model.layer.BaseLayer;
import com.google.android.gms.internal.base.zai;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import app.animation.LayerAnimationListener;
import app.drawable.DrawableConfigState;
import app.drawable.EmptyConstantState;
import app.drawable.EmptyDrawable;
import app.interpolation.OvershootInterpolator;
import menu.SubMenuWrapper;
import menu.lifecycle.MenuProviderLifecycleObserver;
import menu.lifecycle.MenuProviderRemover;
import menu.lifecycle.PassThroughContentBehavior;

/** The library pieces, each through its public call. */
@RunWith(RobolectricTestRunner.class)
public class LibraryPiecesTest {
    private final AtomicInteger invalidations = new AtomicInteger();
    /**
     * Every invalidation the host triggers bumps this counter.
     */
    private final MenuHostHelper host = new MenuHostHelper(invalidations::incrementAndGet);
    private final MenuProvider provider = new MenuProvider() {};

    @Test
    public void subMenuWrapperForwardsToTheSupportSubMenuAndReturnsItself() {
        Context context = RuntimeEnvironment.getApplication();
        MenuItem supportItem = new MenuBuilder(context).add("Tools");
        List<String> calls = new ArrayList<>();
        SupportSubMenu sub = (SupportSubMenu) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {SupportSubMenu.class}, (proxy, method, args) -> {
                    calls.add(method.getName());
                    return method.getName().equals("getItem") ? supportItem : null;
                });
        SubMenuWrapper wrapper = new SubMenuWrapper(context, sub);

        // The setters hand back the wrapper, not the proxy's null.
        assertSame(wrapper, wrapper.setHeaderTitle("Header"));
        assertSame(wrapper, wrapper.setIcon(EmptyDrawable.INSTANCE));
        wrapper.clearHeader();
        MenuItem item = wrapper.getItem();

        // Each call reaches the SupportSubMenu once, in order.
        assertEquals(Arrays.asList("setHeaderTitle", "setIcon", "clearHeader", "getItem"), calls);
        // getItem wraps the support item in a new MenuItem with the same title, and the second
        // call returns that same wrapper.
        assertNotSame(supportItem, item);
        assertEquals("Tools", item.getTitle().toString());
        assertSame(item, wrapper.getItem());
    }

    @Test
    public void lifecycleObserverAddsAtTheStateDropsBelowItAndRemovesOnDestroy() {
        // With target state RESUMED, the provider is added on reaching that state and dropped on
        // falling below it.
        MenuProviderLifecycleObserver observer =
                new MenuProviderLifecycleObserver(host, Lifecycle.State.RESUMED, provider);

        // ON_START is below the target, so nothing is added.
        observer.onStateChanged(null, Lifecycle.Event.ON_START);
        assertFalse(host.b.contains(provider));
        observer.onStateChanged(null, Lifecycle.Event.ON_RESUME);
        assertTrue(host.b.contains(provider));
        observer.onStateChanged(null, Lifecycle.Event.ON_PAUSE);
        assertFalse(host.b.contains(provider));
        // There is one invalidation for the add and one for the removal.
        assertEquals(2, invalidations.get());

        // Re-added by hand so that ON_DESTROY has something to remove.
        host.addMenuProvider(provider);
        observer.onStateChanged(null, Lifecycle.Event.ON_DESTROY);
        assertFalse(host.b.contains(provider));
    }

    @Test
    public void removerRemovesOnlyOnDestroy() {
        MenuProviderRemover remover = new MenuProviderRemover(host, provider);
        host.addMenuProvider(provider);

        // Only ON_DESTROY removes; ON_STOP leaves the provider registered.
        remover.onStateChanged(null, Lifecycle.Event.ON_STOP);
        assertTrue(host.b.contains(provider));
        remover.onStateChanged(null, Lifecycle.Event.ON_DESTROY);
        assertFalse(host.b.contains(provider));
    }

    @Test
    public void passThroughBehaviorReturnsThePayload() {
        ContentInfoCompat payload = new ContentInfoCompat.Builder(
                ClipData.newPlainText("label", "text"), ContentInfoCompat.SOURCE_CLIPBOARD).build();
        // The same payload object comes back, so nothing is consumed.
        assertSame(payload, PassThroughContentBehavior.INSTANCE.onReceiveContent(payload));
    }

    @Test
    public void overshootInterpolatorStartsAndEndsInPlaceAndOvershootsBetween() {
        assertEquals(0f, OvershootInterpolator.INSTANCE.getInterpolation(0f), 1e-6);
        assertEquals(1f, OvershootInterpolator.INSTANCE.getInterpolation(1f), 1e-6);
        // Matches ConstraintLayout's overshoot easing at 0.7, where the value passes 1.
        assertEquals((float) Easing.getInterpolator("overshoot").get(0.7),
                OvershootInterpolator.INSTANCE.getInterpolation(0.7f), 1e-6);
        assertTrue(OvershootInterpolator.INSTANCE.getInterpolation(0.7f) > 1f);
    }

    @Test
    public void layerIsVisibleOnlyWhileItsValueIsExactlyOne() {
        BaseLayer layer = new BaseLayer();
        // This listener ties the layer's visibility to the value of layer.q.
        layer.q.addUpdateListener(new LayerAnimationListener(layer));

        layer.q.setValue(1f);
        assertTrue(layer.isVisible());
        // Even 0.999 hides the layer: the match is exact.
        layer.q.setValue(0.999f);
        assertFalse(layer.isVisible());
    }

    @Test
    public void drawableConfigStateCopiesOrStartsAtZeroAndBuildsDrawablesHoldingItself() {
        // A null source starts both fields at 0; a non-null source is copied.
        DrawableConfigState source = new DrawableConfigState(null);
        assertEquals(0, source.changingConfigurations);
        assertEquals(0, source.extra);
        source.changingConfigurations = 3;
        source.extra = 5;

        DrawableConfigState copy = new DrawableConfigState(source);
        assertEquals(3, copy.getChangingConfigurations());
        assertEquals(5, copy.extra);

        // newDrawable builds a zai holding this very state, so it reports the copied changing
        // configurations.
        zai drawable = (zai) copy.newDrawable();
        assertSame(copy, drawable.getConstantState());
        assertEquals(3, drawable.getChangingConfigurations());
    }

    @Test
    public void emptyConstantStateAlwaysGivesTheSharedEmptyDrawable() {
        // Both a new EmptyConstantState and the one INSTANCE hands out give INSTANCE back.
        assertSame(EmptyDrawable.INSTANCE, new EmptyConstantState().newDrawable());
        assertSame(EmptyDrawable.INSTANCE, EmptyDrawable.INSTANCE.getConstantState().newDrawable());
    }
}
