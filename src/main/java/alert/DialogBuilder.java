/*
 * Wraps an AlertDialog.Builder. Title and view go straight to the builder. Buttons and list items
 * wait in params and are applied only when create() runs. Fill params before calling create():
 * later changes don't reach a dialog that was already built.
 */
package alert;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

/** AlertDialog.Builder under the app's name: the parameters are set on params, create() hands on. */
public final class DialogBuilder {
    public final AlertDialog.Builder builder;
    public final DialogParams params = new DialogParams();

    public DialogBuilder(Context context) {
        this.builder = new AlertDialog.Builder(context);
    }

    public final DialogBuilder setView(View view) {
        builder.setView(view);
        return this;
    }

    public final DialogBuilder setTitle(CharSequence title) {
        builder.setTitle(title);
        return this;
    }

    public final AlertDialog create() {
        // A button is added only when its text is set. Its listener may still be null.
        if (params.positiveText != null) {
            builder.setPositiveButton(params.positiveText, params.positiveListener);
        }
        if (params.negativeText != null) {
            builder.setNegativeButton(params.negativeText, params.negativeListener);
        }
        if (params.items != null) {
            // singleChoice turns the list into radio rows with checkedItem pre-selected. Otherwise
            // a plain list is used, and it ignores checkedItem.
            if (params.singleChoice) {
                builder.setSingleChoiceItems(params.items, params.checkedItem, params.itemListener);
            } else {
                builder.setItems(params.items, params.itemListener);
            }
        }
        return builder.create();
    }
}
