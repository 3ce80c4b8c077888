/*
 * Groups a CropImageView, three LinearLayout panels and one image button under a RelativeLayout
 * root, each held in a final field for direct access.
 */
package app.bubble;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.canhub.cropper.CropImageView;

public final class CropEditorBinding {
    /**
     * Root view of the hierarchy.
     */
    public final RelativeLayout root;

    public final CropImageView cropView;

    public final LinearLayout panelTop;

    public final LinearLayout panelBottom;

    public final AppCompatImageView imageButton;

    public final LinearLayout panelActions;

    /**
     * Stores each argument in the final field of the same role without checks, so a null argument
     * leaves that field null for the binding's lifetime.
     */
    public CropEditorBinding(RelativeLayout rootView, CropImageView cropView,
            LinearLayout panelTop, LinearLayout panelBottom,
            AppCompatImageView imageButton, LinearLayout panelActions) {
        this.root = rootView;
        this.cropView = cropView;
        this.panelTop = panelTop;
        this.panelBottom = panelBottom;
        this.imageButton = imageButton;
        this.panelActions = panelActions;
    }

}
