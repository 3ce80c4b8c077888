/*
 * Fills a recording row from its file, with the name, a details line of size and modification
 * time, and a Glide thumbnail, then wires the row tap and the menu button.
 */
package app.home;

import android.text.format.DateFormat;
import android.text.format.Formatter;

import com.bumptech.glide.Glide;

import app.ui.MultiClickListener;
import app.ui.ViewClickListener;
import models.MediaItem;
import recycler.ItemHolder;
import app.bubble.VideoItemBinding;

/** One recording row: a tap plays it (MultiClickListener 4), its menu button opens the options (ViewClickListener 2). */
public final class RecordingViewHolder extends ItemHolder {
    public static final int VIEW_TYPE = 2000;
    public final VideoItemBinding binding;

    public RecordingViewHolder(VideoItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }

    public final void bind(RecordingAdapter adapter, MediaItem item) {
        binding.name.setText(item.file.getName());
        // The size is formatted for the device locale, followed by two spaces, then day, short
        // month, year and 24-hour time.
        binding.details.setText(Formatter.formatFileSize(adapter.activity, item.file.length()) + "  "
                + DateFormat.format("dd MMM yyyy, HH:mm", item.file.lastModified()));
        // Glide given a local video File decodes a frame from it for the thumbnail.
        Glide.with(adapter.activity).load(item.file).into(binding.thumbnail);
        // Listeners are made fresh on every bind, so a recycled holder always points at its
        // current row.
        itemView.setOnClickListener(new MultiClickListener(this, adapter, 4));
        binding.menuButton.setOnClickListener(new ViewClickListener(this, adapter, binding, 2));
    }
}
