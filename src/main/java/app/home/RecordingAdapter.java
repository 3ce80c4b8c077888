/*
 * Feeds a list of recordings to a RecyclerView through ListAdapter, which diffs each submitted
 * list off the main thread and updates only the rows that changed. Rows are filled by
 * RecordingViewHolder.bind, which uses activity for size formatting and Glide. ItemDiff decides
 * row identity and change, and ScreenShotAdapter reuses it.
 */
package app.home;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import com.se.screen.recoder.R;

import java.util.ArrayList;

import models.MediaItem;
import network.InternetManager;
import app.bubble.VideoItemBinding;

/** The Videos tab's list of recordings (MediaItem rows of type 2000). */
public final class RecordingAdapter extends ListAdapter<MediaItem, RecordingViewHolder> {
    public final Activity activity;
    public final InternetManager internetManager;

    public RecordingAdapter(Activity activity, InternetManager internetManager) {
        super(new ItemDiff());
        this.activity = activity;
        this.internetManager = internetManager;
    }

    @Override
    public RecordingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecordingViewHolder(new VideoItemBinding(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video, parent, false)));
    }

    @Override
    public void onBindViewHolder(RecordingViewHolder holder, int position) {
        holder.bind(this, getItem(position));
    }

    /**
     * Widened to public, since ListAdapter keeps getItem protected, so that holders and menu
     * handlers such as RecordingItemInfo can read a row by position.
     */
    @Override
    public MediaItem getItem(int position) {
        return super.getItem(position);
    }

    /** Drops the row of that file and returns how many rows are left. */
    public final int removeItemByPath(String path) {
        // Builds a new list because getCurrentList is read-only; every row with that path is
        // dropped, so duplicates go together.
        ArrayList<MediaItem> list = new ArrayList<>();
        for (MediaItem item : getCurrentList()) {
            if (!item.path.equals(path)) {
                list.add(item);
            }
        }
        submitList(list);
        // Returns the size of the list just submitted, even though the screen updates only after
        // the asynchronous diff; for example, three rows with one match return 2.
        return list.size();
    }

    /** Rows are the same file when their paths are equal. */
    public static final class ItemDiff extends DiffUtil.ItemCallback<MediaItem> {
        @Override
        public boolean areItemsTheSame(MediaItem oldItem, MediaItem newItem) {
            // A row keeps its identity across lists as long as its path is unchanged, so a moved
            // file counts as a removal plus an insertion.
            return oldItem.path.equals(newItem.path);
        }

        @Override
        public boolean areContentsTheSame(MediaItem oldItem, MediaItem newItem) {
            // Only the modification time counts, so a file rewritten with the same lastModified is
            // treated as unchanged; File.lastModified gives 0 for a missing file.
            return oldItem.file.lastModified() == newItem.file.lastModified();
        }
    }
}
