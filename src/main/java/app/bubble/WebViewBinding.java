/*
 * Pairs a WebView with its RelativeLayout root; both references are final and come straight from
 * the constructor.
 */
package app.bubble;

import android.webkit.WebView;
import android.widget.RelativeLayout;

public final class WebViewBinding {
    /**
     * Root view of the hierarchy.
     */
    public final RelativeLayout root;

    public final WebView webContent;

    public WebViewBinding(RelativeLayout rootView, WebView webContent) {
        this.root = rootView;
        this.webContent = webContent;
    }

}
