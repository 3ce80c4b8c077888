/*
 * Holds a title TextView and a RecyclerView under a LinearLayout root, each set once through the
 * constructor into a final field.
 */
package app.bubble;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ListSectionBinding {
    /**
     * Root view of the hierarchy.
     */
    public final LinearLayout root;

    public final TextView titleText;

    public final RecyclerView recyclerView;

    public ListSectionBinding(LinearLayout rootView, TextView titleText,
            RecyclerView recyclerView) {
        this.root = rootView;
        this.titleText = titleText;
        this.recyclerView = recyclerView;
    }

}
