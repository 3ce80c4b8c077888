/*
 * Keeps an EditText and a CardView under a LinearLayout root in final fields filled once by the
 * constructor, with no null checks.
 */
package app.bubble;

import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

public final class SearchBarBinding {
    /**
     * Root view of the hierarchy.
     */
    public final LinearLayout root;

    public final EditText searchInput;

    public final CardView searchCard;

    public SearchBarBinding(LinearLayout rootView, EditText searchInput,
            CardView searchCard) {
        this.root = rootView;
        this.searchInput = searchInput;
        this.searchCard = searchCard;
    }

}
