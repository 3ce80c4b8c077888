/*
 * Looks up the cell's ImageView once, when the holder is built, so that each bind reuses it
 * instead of searching the view tree again.
 */
package app.home;

import android.view.View;
import android.widget.ImageView;

import com.se.screen.recoder.R;

import recycler.ItemHolder;

/** One gallery cell: the image. */
public final class ImageGalleryViewHolder extends ItemHolder {
    public static final int VIEW_TYPE = 0;
    public final ImageView image;

    public ImageGalleryViewHolder(View itemView) {
        super(itemView);
        image = itemView.findViewById(R.id.galleryImage);
    }
}
