/*
 * Opens IssueActivity from the given activity, with no extras and no result expected.
 */
package helpers;

import android.app.Activity;
import android.content.Intent;

import com.se.screenrecording.IssueActivity;

/** A low rating is sent to the app's feedback screen. */
public final class ErrorLogger {

    public static void open(Activity activity) {
        activity.startActivity(new Intent(activity, IssueActivity.class));
    }
}
