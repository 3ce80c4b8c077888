/*
 * Plain holder of the buttons and list that DialogBuilder.create() copies into the builder. A null
 * text or null items leaves that part out.
 */
package alert;

import android.content.DialogInterface;

/** AlertDialog.Builder's parameters (AlertController.AlertParams) as the app sets them. */
public final class DialogParams {
    public CharSequence positiveText;
    public DialogInterface.OnClickListener positiveListener;
    public CharSequence negativeText;
    public DialogInterface.OnClickListener negativeListener;
    public CharSequence[] items;
    public DialogInterface.OnClickListener itemListener;
    /**
     * The default of -1 leaves every single-choice row unchecked.
     */
    public int checkedItem = -1;
    public boolean singleChoice;
}
