/*
 * Inflates one of three page layouts on each get and wraps the found views in a binding object.
 * The index fixed at construction picks the layout; index 2 and any other value fall to the
 * default case. Of the stored components, get reads only the activity component's activity, and
 * its inflater gives the views that activity's theme.
 */
package providers;

import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.se.screen.recoder.R;

import app.bubble.ListSectionBinding;
import app.bubble.SearchResultsBinding;
import app.bubble.SettingsBinding;
import app.ui.ActivityBindings;
import app.ui.ActivityComponent;
import app.ui.AppComponent;
import app.ui.FragmentComponent;

/**
 * The fragment component's switching provider: index 0 the screenshot grid's binding, 1 the
 * settings' binding, 2 the recording list's binding, each inflated from its layout.
 */
public final class ProviderFactory implements javax.inject.Provider {
    public final AppComponent appComponent;
    public final ActivityBindings activityBindings;
    public final ActivityComponent activityComponent;
    public final FragmentComponent fragmentComponent;
    /**
     * Fixed at construction; picks the case in get.
     */
    public final int index;

    /**
     * Only stores the components and the index; nothing is inflated until get.
     */
    public ProviderFactory(AppComponent appComponent, ActivityBindings activityBindings, ActivityComponent activityComponent, FragmentComponent fragmentComponent, int index) {
        this.appComponent = appComponent;
        this.activityBindings = activityBindings;
        this.activityComponent = activityComponent;
        this.fragmentComponent = fragmentComponent;
        this.index = index;
    }

    @Override
    public final Object get() {
        // Every get inflates a fresh view tree, so two calls never share views.
        LayoutInflater inflater = LayoutInflater.from(activityComponent.activity);
        switch (index) {
            case 0: {
                // Inflating with no parent returns a detached root; the layout params written on
                // the root tag are not applied until it is added to a parent.
                LinearLayout root = (LinearLayout) inflater.inflate(R.layout.fragment_screenshot_list, null, false);
                // findViewById returns null when an id is missing from the layout, and casting a
                // view of another class throws ClassCastException. The ids and casts must
                // therefore match fragment_screenshot_list.
                return new ListSectionBinding(root, (TextView) root.findViewById(R.id.titleText), (RecyclerView) root.findViewById(R.id.recyclerView));
            }
            case 1: {
                // The settings layout's root must be a ScrollView, or this cast fails.
                ScrollView root = (ScrollView) inflater.inflate(R.layout.fragment_settings, null, false);
                // The views are passed by position, so this order must match the SettingsBinding
                // constructor's parameters exactly. Two views of the same type swapped, such as
                // two SwitchCompats, would still compile and wire the wrong views.
                return new SettingsBinding(root,
                        (LinearLayout) root.findViewById(R.id.containerGeneral),
                        (TextView) root.findViewById(R.id.titleGeneral),
                        (LinearLayout) root.findViewById(R.id.rowFormat),
                        (TextView) root.findViewById(R.id.labelFormat),
                        (SwitchCompat) root.findViewById(R.id.switchAudio),
                        (SwitchCompat) root.findViewById(R.id.switchVideo),
                        (AppCompatImageView) root.findViewById(R.id.iconArrow),
                        (LinearLayout) root.findViewById(R.id.rowQuality),
                        (TextView) root.findViewById(R.id.labelQuality),
                        (LinearLayout) root.findViewById(R.id.rowFrameRate),
                        (LinearLayout) root.findViewById(R.id.rowBitrate),
                        (TextView) root.findViewById(R.id.labelBitrate),
                        (SwitchCompat) root.findViewById(R.id.switchHideNotification),
                        (LinearLayout) root.findViewById(R.id.rowShake),
                        (LinearLayout) root.findViewById(R.id.rowTheme),
                        (LinearLayout) root.findViewById(R.id.rowLanguage),
                        (TextView) root.findViewById(R.id.labelLanguage),
                        (LinearLayout) root.findViewById(R.id.rowCountdown),
                        (LinearLayout) root.findViewById(R.id.rowTimer),
                        (TextView) root.findViewById(R.id.labelTimer),
                        (LinearLayout) root.findViewById(R.id.rowResolution),
                        (LinearLayout) root.findViewById(R.id.rowOrientation),
                        (LinearLayout) root.findViewById(R.id.rowWatermark),
                        (LinearLayout) root.findViewById(R.id.rowFloating),
                        (LinearLayout) root.findViewById(R.id.rowSound),
                        (LinearLayout) root.findViewById(R.id.rowMicrophone),
                        (LinearLayout) root.findViewById(R.id.rowCamera),
                        (SwitchCompat) root.findViewById(R.id.switchCamera),
                        (LinearLayout) root.findViewById(R.id.rowFaceCam),
                        (TextView) root.findViewById(R.id.labelFaceCam),
                        (LinearLayout) root.findViewById(R.id.rowRecordDelay),
                        (SwitchCompat) root.findViewById(R.id.switchRecordDelay),
                        (LinearLayout) root.findViewById(R.id.rowShowTouches),
                        (LinearLayout) root.findViewById(R.id.rowStopShortcut),
                        (SwitchCompat) root.findViewById(R.id.switchShowTouches),
                        (TextView) root.findViewById(R.id.labelShowTouches),
                        (TextView) root.findViewById(R.id.labelStopShortcut),
                        (SwitchCompat) root.findViewById(R.id.switchStopShortcut),
                        (SwitchCompat) root.findViewById(R.id.switchKeepScreenOn),
                        (LinearLayout) root.findViewById(R.id.rowPrivacy),
                        (TextView) root.findViewById(R.id.labelPrivacy),
                        (LinearLayout) root.findViewById(R.id.rowAbout),
                        (TextView) root.findViewById(R.id.labelAbout),
                        (LinearLayout) root.findViewById(R.id.rowFeedback),
                        (TextView) root.findViewById(R.id.labelFeedback),
                        (LinearLayout) root.findViewById(R.id.rowRate),
                        (TextView) root.findViewById(R.id.labelRate));
            }
            // Reached for index 2 and for every other index; the video list's root is a
            // RelativeLayout and it adds an image button to the title and list.
            default: {
                RelativeLayout root = (RelativeLayout) inflater.inflate(R.layout.fragment_video_list, null, false);
                // As in the other cases, a missing id leaves that binding field null rather than
                // failing here.
                return new SearchResultsBinding(root, (TextView) root.findViewById(R.id.titleText), (RecyclerView) root.findViewById(R.id.recyclerView), (AppCompatImageView) root.findViewById(R.id.iconButton));
            }
        }
    }
}
