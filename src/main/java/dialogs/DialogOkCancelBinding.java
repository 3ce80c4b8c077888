/*
 * Holds a root view and two children under generic names; kind tells which layout they came from.
 */
package dialogs;

import android.view.View;
import android.widget.LinearLayout;

import com.se.screen.recoder.R;

/**
 * Bindings merged by the shrinker. bind() gives the okCancel include: firstChild the cancel text,
 * secondChild the ok/save text. Kind 8 is the rate dialog: firstChild that include, secondChild
 * the rating bar.
 */
public final class DialogOkCancelBinding {
    public final View root;
    /**
     * Typed as Object because the child types differ by kind; callers cast according to kind.
     */
    public final Object firstChild;
    public final Object secondChild;
    public final int kind;

    public DialogOkCancelBinding(View root, Object firstChild, Object secondChild, int kind) {
        this.root = root;
        this.firstChild = firstChild;
        this.secondChild = secondChild;
        this.kind = kind;
    }

    public static DialogOkCancelBinding bind(View view) {
        // The view must be a LinearLayout, or the cast throws. kind is always 0 here, and
        // findViewById yields null for a missing id.
        return new DialogOkCancelBinding((LinearLayout) view, view.findViewById(R.id.cancelButton), view.findViewById(R.id.saveButton), 0);
    }
}
