package menu.lifecycle;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.OnReceiveContentViewBehavior;
import androidx.core.view.ViewCompat;

public final class PassThroughContentBehavior implements OnReceiveContentViewBehavior {
    public static final PassThroughContentBehavior INSTANCE = new PassThroughContentBehavior();

    @Override
    public ContentInfoCompat onReceiveContent(ContentInfoCompat payload) {
        int i = ViewCompat.OVER_SCROLL_ALWAYS;
        return payload;
    }
}
