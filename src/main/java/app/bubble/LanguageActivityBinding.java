/*
 * Inflates the language layout and binds its list and tick icon to final fields. inflate looks up
 * four views by ID inside a labeled block; a missing view breaks out early with id still holding
 * the failed ID, which is then turned into a resource name for the thrown exception. Of the
 * looked-up views, only the list and tick icon are kept; the app bar and toolbar are checked for
 * presence and then dropped.
 */
package app.bubble;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.se.screen.recoder.R;

public final class LanguageActivityBinding {
    /**
     * Root view of the hierarchy.
     */
    public final LinearLayout root;

    public final RecyclerView languageList;

    public final AppCompatImageView tickIcon;

    public LanguageActivityBinding(LinearLayout rootView,
            RecyclerView languageList, AppCompatImageView tickIcon) {
        this.root = rootView;
        this.languageList = languageList;
        this.tickIcon = tickIcon;
    }

    public static LanguageActivityBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the layout's own top view, unattached,
        // which becomes the binding's root.
        View rootView = inflater.inflate(R.layout.activity_language, null, false);
        // Each step writes id before searching, so the code after the block reports the ID that
        // failed.
        int id;
        missingId:
        {
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            // This cast throws ClassCastException if the layout's top view is not a LinearLayout.
            LinearLayout root = (LinearLayout) rootView;

            id = R.id.recycler_view_language;
            RecyclerView languageList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (languageList == null) {
                break missingId;
            }

            id = R.id.tick;
            AppCompatImageView tickIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (tickIcon == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new LanguageActivityBinding(root, languageList, tickIcon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
