/*
 * Inflates the screenshot layout and binds its image and three image buttons. inflate checks five
 * child IDs in a fixed order inside a labeled block; the first one not found exits the block, and
 * its ID becomes the resource name in a NullPointerException message. The bottom LinearLayout is
 * only checked for presence and is not stored.
 */
package app.bubble;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBindings;

import com.se.screen.recoder.R;

public final class ScreenshotViewBinding {
    /**
     * Root view of the hierarchy.
     */
    public final RelativeLayout root;

    public final AppCompatImageView image;

    public final AppCompatImageView cropButton;

    public final AppCompatImageView deleteButton;

    public final AppCompatImageView shareButton;

    public ScreenshotViewBinding(RelativeLayout rootView,
            AppCompatImageView image, AppCompatImageView cropButton,
            AppCompatImageView deleteButton, AppCompatImageView shareButton) {
        this.root = rootView;
        this.image = image;
        this.cropButton = cropButton;
        this.deleteButton = deleteButton;
        this.shareButton = shareButton;
    }

    public static ScreenshotViewBinding inflate(LayoutInflater inflater) {
        // With no parent and attachToRoot false, inflate returns the layout's top view itself,
        // later cast to RelativeLayout, so that layout must have a RelativeLayout at its top.
        View rootView = inflater.inflate(R.layout.activity_ssview, null, false);
        int id;
        // break missingId skips the return below, and the last value written to id names the
        // missing view; for example, if imageCrop is absent, id equals R.id.imageCrop when the
        // message is built.
        missingId:
        {
            id = R.id.bottomView;
            LinearLayout bottomView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (bottomView == null) {
                break missingId;
            }

            id = R.id.image;
            AppCompatImageView image = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.imageCrop;
            AppCompatImageView imageCrop = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageCrop == null) {
                break missingId;
            }

            id = R.id.imageDelete;
            AppCompatImageView imageDelete = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageDelete == null) {
                break missingId;
            }

            id = R.id.imageShare;
            AppCompatImageView imageShare = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageShare == null) {
                break missingId;
            }

            return new ScreenshotViewBinding((RelativeLayout) rootView, image, imageCrop,
                    imageDelete, imageShare);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
