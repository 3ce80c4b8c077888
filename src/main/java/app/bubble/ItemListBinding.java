/*
 * Pairs a RecyclerView with its LinearLayout root in two final fields set once by the constructor.
 */
package app.bubble;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemListBinding {
    /**
     * Root view of the hierarchy.
     */
    public final LinearLayout root;

    public final RecyclerView itemsList;

    public ItemListBinding(LinearLayout rootView, RecyclerView itemsList) {
        this.root = rootView;
        this.itemsList = itemsList;
    }

}
