/*
 * Uses the inflated ImageView as both the row view and the Glide target; each bind loads the file
 * and sets a fresh tap listener that carries this holder and the adapter.
 */
package app.home;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

import app.ui.MultiClickListener;
import models.MediaItem;
import recycler.ItemHolder;

/** One cell of the screenshot grid; a tap opens the viewer (MultiClickListener 5). */
public final class ScreenShotViewHolder extends ItemHolder {
    public static final int VIEW_TYPE = 2000;
    public final ImageView image;

    public ScreenShotViewHolder(ImageView image) {
        super(image);
        this.image = image;
    }

    public final void bind(ScreenShotAdapter adapter, MediaItem item) {
        Glide.with(adapter.activity).load(item.file).into(image);
        itemView.setOnClickListener(new MultiClickListener(this, adapter, 5));
    }
}
