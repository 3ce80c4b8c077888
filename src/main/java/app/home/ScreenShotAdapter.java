/*
 * Shows screenshot MediaItems as a grid of bare ImageViews. Submitted lists are diffed with
 * RecordingAdapter.ItemDiff, so cells match by path and refresh when the file's modification time
 * changes.
 */
package app.home;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.ListAdapter;

import com.se.screen.recoder.R;

import models.MediaItem;

/** The Screenshots tab's grid of screenshot files. */
public final class ScreenShotAdapter extends ListAdapter<MediaItem, ScreenShotViewHolder> {
    public final Activity activity;

    public ScreenShotAdapter(Activity activity) {
        super(new RecordingAdapter.ItemDiff());
        this.activity = activity;
    }

    @Override
    public ScreenShotViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The root of item_screenshot must itself be an ImageView, since the inflated view is cast
        // to one directly.
        return new ScreenShotViewHolder((ImageView) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_screenshot, parent, false));
    }

    @Override
    public void onBindViewHolder(ScreenShotViewHolder holder, int position) {
        holder.bind(this, getItem(position));
    }

    /**
     * Widened to public so that listeners handed this adapter can read a row by position.
     */
    @Override
    public MediaItem getItem(int position) {
        return super.getItem(position);
    }
}
