/*
 * Holds a LayoutHolder header, a TabLayout and a ViewPager2 under a LinearLayout root, each set
 * once through the constructor.
 */
package app.bubble;

import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import app.core.LayoutHolder;

import com.google.android.material.tabs.TabLayout;

public final class TabbedPagerBinding {
    /**
     * Root view of the hierarchy.
     */
    public final LinearLayout root;

    /**
     * Typed as LayoutHolder from app.core rather than a framework view, so what callers can do
     * with it depends on that class.
     */
    public final LayoutHolder contentHeader;

    public final TabLayout tabLayout;

    public final ViewPager2 viewPager;

    public TabbedPagerBinding(LinearLayout rootView,
            LayoutHolder contentHeader, TabLayout tabLayout,
            ViewPager2 viewPager) {
        this.root = rootView;
        this.contentHeader = contentHeader;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

}
