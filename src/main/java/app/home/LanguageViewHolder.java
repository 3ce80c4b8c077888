/*
 * Caches a language row's four views once, from the ids in item_language, so binding only sets
 * their content.
 */
package app.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.se.screen.recoder.R;

import recycler.ItemHolder;

/** One language row: flag, names and the selection mark. */
public final class LanguageViewHolder extends ItemHolder {
    public static final int VIEW_TYPE = 0;
    public final ImageView flag;
    public final TextView name;
    public final TextView nativeName;
    /**
     * LanguageAdapter shows or hides this view on each bind, according to the item's selected
     * flag.
     */
    public final ImageView selectedMark;

    public LanguageViewHolder(View itemView) {
        super(itemView);
        flag = itemView.findViewById(R.id.language_flag);
        name = itemView.findViewById(R.id.language_name);
        nativeName = itemView.findViewById(R.id.language_native_name);
        selectedMark = itemView.findViewById(R.id.language_selected);
    }
}
