/*
 * Exercises IssueActivity's feedback form and PrivacyPolicyActivity's web page under Robolectric.
 * send builds the form, types the given text, clicks the submit layout and drains the main looper,
 * so any toast and write has happened before assertions run. Each outcome is read from the latest
 * toast and from a JSON file in the app's files directory, which the tests treat as the stored
 * database: present with the text means stored, absent means nothing was written. FirebaseApp is
 * initialized before every test, ahead of any activity being built.
 */
package com.se.screenrecording;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.google.firebase.FirebaseApp;
import com.se.screen.recoder.R;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FeedbackAndPrivacyTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final File database = new File(context.getFilesDir(), "firebase-database.json");

    @Before
    public void startFirebase() {
        FirebaseApp.initializeApp(context);
    }

    private IssueActivity send(String text) {
        IssueActivity activity = Robolectric.buildActivity(IssueActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.edittext)).setText(text);
        activity.findViewById(R.id.submitLayout).performClick();
        // Runs the work the click posted to the main looper, so the toast and any stored data can
        // be checked straight away.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void emptyFeedbackIsRefused() {
        // Text made only of spaces is refused just like empty text: the prompt toast is shown and
        // no database file appears.
        send("  ");
        assertEquals(context.getString(R.string.please_write_your_feedback_first), ShadowToast.getTextOfLatestToast());
        assertFalse(database.exists());
    }

    @Test
    public void feedbackIsStoredWhenOnline() throws Exception {
        IssueActivity activity = send("The bubble hides the clock");
        String stored = new String(Files.readAllBytes(database.toPath()));
        // The file content is passed as the failure message, so a failed check prints what was
        // actually stored.
        assertTrue(stored, stored.contains("issue -> (The bubble hides the clock)"));
        assertEquals(context.getString(R.string.feedback_sent), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void feedbackIsNotStoredOffline() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline to the activity, which then shows
        // the connection toast and writes nothing.
        shadowOf(manager).setActiveNetworkInfo(null);
        send("Offline text");
        assertEquals(context.getString(R.string.check_your_internet_connection), ShadowToast.getTextOfLatestToast());
        assertFalse(database.exists());
    }

    @Test
    public void privacyPageLoadsAndHidesProgress() {
        PrivacyPolicyActivity activity = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
        WebView webView = activity.findViewById(R.id.myWebView);
        assertEquals("https://policy.example/privacy", shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        // The chrome client's progress callback is called directly with 30, well short of 100, and
        // the progress view must already be gone after that report.
        shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 30);
        assertEquals(View.GONE, activity.findViewById(R.id.progress_view).getVisibility());
    }
}
