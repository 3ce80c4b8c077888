/*
 * Holds the dialog's views as they are given. seekBar and sizeLabel are plain Views, which callers
 * such as SeekBarListener cast.
 */
package layouts;

import android.view.View;
import android.widget.LinearLayout;

/** Views of dialog_image_size (the logo size dialog). */
public final class DialogImageSizeBinding {
    public final LinearLayout root;
    public final View saveButton;
    public final View seekBar;
    public final View sizeLabel;

    public DialogImageSizeBinding(LinearLayout root, View saveButton, View seekBar, View sizeLabel) {
        this.root = root;
        this.saveButton = saveButton;
        this.seekBar = seekBar;
        this.sizeLabel = sizeLabel;
    }
}
