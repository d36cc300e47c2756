/*
 * Content-receive behaviour that hands every payload back unchanged, which under the androidx
 * contract leaves all of the content to default handling; INSTANCE shares the one stateless
 * object.
 */
package menu.lifecycle;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.OnReceiveContentViewBehavior;

public final class PassThroughContentBehavior implements OnReceiveContentViewBehavior {
    public static final PassThroughContentBehavior INSTANCE = new PassThroughContentBehavior();

    @Override
    public ContentInfoCompat onReceiveContent(ContentInfoCompat payload) {
        return payload;
    }
}
