package app.ui;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.se.screen.recoder.R;
import com.se.screenrecording.PrivacyPolicyActivity;
import kotlin.jvm.internal.Intrinsics;

public final class PrivacyWebChromeClient extends WebChromeClient {
    public final PrivacyPolicyActivity activity;

    public PrivacyWebChromeClient(PrivacyPolicyActivity privacyPolicyActivity) {
        this.activity = privacyPolicyActivity;
    }

    @Override // android.webkit.WebChromeClient
    public final void onProgressChanged(WebView view, int newProgress) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Once loading passes 25 percent, the progress view is hidden (8 is GONE) and the web view
        // shown (0 is VISIBLE). Later updates repeat this harmlessly.
        if (newProgress > 25) {
            PrivacyPolicyActivity activity = this.activity;
            activity.findViewById(R.id.progress_view).setVisibility(8);
            activity.getBinding().webContent.setVisibility(0);
        }
    }
}
