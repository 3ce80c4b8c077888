/*
 * Shows a grid of image files from a list of path strings, loading each one through Glide into a
 * cell of fixed height. Every bind attaches a new MultiClickListener that carries the holder, this
 * adapter and kind 2, so the tap handler can find both the row and the list behind it.
 */
package app.home;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.se.screen.recoder.R;

import java.io.File;
import java.util.ArrayList;

import app.ui.MultiClickListener;

/** The gallery's image grid; a tap (MultiClickListener kind 2) returns the image's path. */
public final class ImageGalleryAdapter extends RecyclerView.Adapter<ImageGalleryViewHolder> {
    public final Activity activity;
    /**
     * A raw list whose elements must be String paths, because onBindViewHolder casts each one.
     */
    public final ArrayList images;
    public final int cellSize;

    public ImageGalleryAdapter(Activity activity, ArrayList images, int cellSize) {
        this.activity = activity;
        this.images = images;
        this.cellSize = cellSize;
    }

    @Override
    public ImageGalleryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gallery_image, parent, false);
        // Setting the height on the inflated params before the holder is built gives every cell
        // cellSize pixels, whatever the image's own shape.
        view.getLayoutParams().height = cellSize;
        return new ImageGalleryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ImageGalleryViewHolder holder, int position) {
        // Glide loads from a File made from the path, and loading into the same ImageView replaces
        // any earlier request, so a recycled cell does not keep the old picture.
        Glide.with(activity).load(new File((String) images.get(position))).into(holder.image);
        holder.itemView.setOnClickListener(new MultiClickListener(holder, this, 2));
    }

    @Override
    public int getItemCount() {
        return images.size();
    }
}
