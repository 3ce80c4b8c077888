/*
 * Holds a title TextView, a RecyclerView and an image button under a RelativeLayout root for
 * direct field access.
 */
package app.bubble;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

public final class SearchResultsBinding {
    /**
     * Root view of the hierarchy.
     */
    public final RelativeLayout root;

    public final TextView titleText;

    public final RecyclerView recyclerView;

    public final AppCompatImageView iconButton;

    /**
     * Copies the four arguments into final fields as given; nothing is looked up or validated
     * here.
     */
    public SearchResultsBinding(RelativeLayout rootView, TextView titleText,
            RecyclerView recyclerView, AppCompatImageView iconButton) {
        this.root = rootView;
        this.titleText = titleText;
        this.recyclerView = recyclerView;
        this.iconButton = iconButton;
    }

}
