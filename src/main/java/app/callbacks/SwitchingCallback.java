package app.callbacks;

import androidx.activity.result.ActivityResultCallback;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.se.screen.recoder.R;

/**
 * Callbacks merged by the shrinker; kind picks the job: 18 the home tabs' titles (target is the
 * pager adapter). 19, the screen-capture result, is not wired yet and does nothing.
 */
public final class SwitchingCallback implements TabLayoutMediator.TabConfigurationStrategy, ActivityResultCallback<Object> {
    public final int kind;
    public final Object target;

    public SwitchingCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        switch (kind) {
            case 18:
                if (position == 0) {
                    tab.setText(R.string.tab_videos);
                } else if (position == 1) {
                    tab.setText(R.string.tab_screenshots);
                } else {
                    tab.setText(R.string.settings);
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onActivityResult(Object result) {
        switch (kind) {
            default:
                return;
        }
    }
}
