package alert;

import android.app.AlertDialog;
import android.content.Context;

/** AlertDialog.Builder whose buttons and choice items are set through params. */
public final class DialogBuilder extends AlertDialog.Builder {
    public final DialogParams params = new DialogParams();

    public DialogBuilder(Context context) {
        super(context);
    }

    @Override
    public final AlertDialog create() {
        if (params.singleChoice) {
            setSingleChoiceItems(params.items, params.checkedItem, params.itemListener);
        }
        if (params.positiveText != null) {
            setPositiveButton(params.positiveText, params.positiveListener);
        }
        if (params.negativeText != null) {
            setNegativeButton(params.negativeText, params.negativeListener);
        }
        return super.create();
    }
}
