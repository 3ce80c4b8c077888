/*
 * One object that serves two callback roles. As a tab strategy it names three tabs by position. As
 * an activity-result callback it forwards a granted capture result and closes the activity held in
 * target. The caller decides which role is used when it hands the object over.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.se.screen.recoder.R;

import app.event.EventBus;
import events.ProjectionResultEvent;

/**
 * Callbacks merged by the shrinker; kind picks the job: 18 the home tabs' titles (target is the
 * pager adapter); 19 PermissionForRecordingActivity's screen-capture consent: a granted consent
 * goes to the service as ProjectionResultEvent, and the screen closes.
 */
public final class SwitchingCallback implements TabLayoutMediator.TabConfigurationStrategy, ActivityResultCallback<ActivityResult> {
    public final int kind;
    public final Object target;

    public SwitchingCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        // Positions 0 and 1 get fixed titles. Every other position, not just 2, gets the settings
        // title.
        if (position == 0) {
            tab.setText(R.string.tab_videos);
        } else if (position == 1) {
            tab.setText(R.string.tab_screenshots);
        } else {
            tab.setText(R.string.settings);
        }
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        // Used as a result callback, target must be the activity; otherwise this cast fails.
        Activity activity = (Activity) target;
        Intent data = result.getData();
        // Only an OK result that carries data is forwarded, with both the data Intent and the
        // result code. A cancelled or empty result sends nothing.
        if (result.getResultCode() == Activity.RESULT_OK && data != null) {
            EventBus.getDefault().post(new ProjectionResultEvent(data, result.getResultCode()));
        }
        // The activity closes in every case, whether consent was granted or not.
        activity.finish();
    }
}
