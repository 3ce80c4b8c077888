/*
 * Shows a policy web page in the binding's WebView with JavaScript on and a transparent
 * background. WebChromeClient callbacks go to a PrivacyWebChromeClient built with this activity.
 */
package com.se.screenrecording;

import android.os.Bundle;
import android.graphics.Color;

import app.bubble.WebViewBinding;

import app.ui.LazyInjectedActivity;
import app.ui.PrivacyWebChromeClient;

import kotlin.jvm.internal.Intrinsics;

public final class PrivacyPolicyActivity extends LazyInjectedActivity {
    public WebViewBinding binding;

    public PrivacyPolicyActivity() {
        super(2);
    }

    /**
     * Throws instead of returning null while the binding field is unset. The final throw null is
     * unreachable and only ends the branch for the compiler.
     */
    public final WebViewBinding getBinding() {
        WebViewBinding candidate = this.binding;
        if (candidate != null) {
            return candidate;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(getBinding().root);
        getBinding().webContent.loadUrl("https://policy.example/privacy");
        // Whatever lies behind the WebView shows while the page loads.
        getBinding().webContent.setBackgroundColor(Color.TRANSPARENT);
        getBinding().webContent.getSettings().setJavaScriptEnabled(true);
        PrivacyWebChromeClient webChromeClient = new PrivacyWebChromeClient(this);
        getBinding().webContent.setWebChromeClient(webChromeClient);
    }
}
