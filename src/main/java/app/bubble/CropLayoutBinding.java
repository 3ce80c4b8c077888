/*
 * Bundles a CropImageView and two AppCompatImageView buttons with their RelativeLayout root so
 * callers reach them through final fields.
 */
package app.bubble;

import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.canhub.cropper.CropImageView;

public final class CropLayoutBinding {
    /**
     * Root view of the hierarchy.
     */
    public final RelativeLayout root;

    public final CropImageView cropView;

    public final AppCompatImageView rotateButton;

    public final AppCompatImageView flipButton;

    /**
     * Assigns the arguments in order; the fields are final, so pointing at other views needs a new
     * binding.
     */
    public CropLayoutBinding(RelativeLayout rootView,
            CropImageView cropView, AppCompatImageView rotateButton,
            AppCompatImageView flipButton) {
        this.root = rootView;
        this.cropView = cropView;
        this.rotateButton = rotateButton;
        this.flipButton = flipButton;
    }

}
