package app.ui;

import android.webkit.WebChromeClient;
import android.view.View;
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
        // Once loading passes 25 percent, the progress view is hidden and the web view shown.
        // Later updates repeat this harmlessly.
        if (newProgress > 25) {
            PrivacyPolicyActivity activity = this.activity;
            activity.findViewById(R.id.progress_view).setVisibility(View.GONE);
            activity.getBinding().webContent.setVisibility(View.VISIBLE);
        }
    }
}
