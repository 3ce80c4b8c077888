/*
 * Base view holder with a position getter.
 */
package recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** RecyclerView.ViewHolder with the position call the list adapters use. */
public abstract class ItemHolder extends RecyclerView.ViewHolder {

    public ItemHolder(View itemView) {
        super(itemView);
    }

    /**
     * Gives RecyclerView.NO_POSITION when the holder is not bound to a position.
     */
    public final int getItemPosition() {
        return getAdapterPosition();
    }
}
