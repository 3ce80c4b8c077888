/*
 * Supplies ViewPager2 with a new fragment for each page index; FragmentStateAdapter asks for pages
 * only below getItemCount and keeps their state while they are off screen.
 */
package app.home;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.recorder.ui.ScreenshotListFragment;
import app.recorder.ui.SettingsFragment;
import app.recorder.ui.VideoListFragment;

/** The home screen's pages: 0 recordings, 1 screenshots, 2 settings. */
public final class HomePagerAdapter extends FragmentStateAdapter {

    public HomePagerAdapter(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 0:
                return new VideoListFragment();
            case 1:
                return new ScreenshotListFragment();
            // Any position other than 0 or 1 lands here, so page 2 and any unexpected index both
            // get SettingsFragment.
            default:
                return new SettingsFragment();
        }
    }

    @Override
    public int getItemCount() {
        // Must stay in step with the switch: raising it without adding a case makes the extra
        // pages settings pages too.
        return 3;
    }
}
