/*
 * Acts on a tap in a recording row's menu by item id, and always returns true so the menu treats
 * the click as handled. Play reuses the row's own tap handling by building a MultiClickListener of
 * kind 4 and firing it on the row view. Delete shows a confirmation dialog, and only after show
 * does it attach the positive button's real listener, which gets the dialog, adapter and item.
 */
package app.home;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.se.screen.recoder.R;

import app.ui.MultiClickListener;
import app.ui.ViewClickListener;
import models.MediaItem;
import util.AppUtils;

/**
 * The recording row's menu (video_option), holding the row's position from when the menu opened:
 * play, share, and delete after a confirmation (ViewClickListener 3).
 */
public final class RecordingItemInfo implements PopupMenu.OnMenuItemClickListener {
    public final RecordingAdapter adapter;
    public final int position;
    public final RecordingViewHolder viewHolder;

    public RecordingItemInfo(RecordingAdapter adapter, int position, RecordingViewHolder viewHolder) {
        this.adapter = adapter;
        this.position = position;
        this.viewHolder = viewHolder;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // Reads the row at the position stored when the menu opened, not at the time of the tap.
        MediaItem item = adapter.getItem(position);
        int id = menuItem.getItemId();
        if (id == R.id.menu_play) {
            new MultiClickListener(viewHolder, adapter, 4).onClick(viewHolder.itemView);
        } else if (id == R.id.menu_share) {
            AppUtils.shareRecording(adapter.activity, item.file);
        } else if (id == R.id.menu_delete) {
            // The positive button gets a null listener here and its own click listener below; that
            // listener replaces the default handling, so the dialog no longer closes on its own
            // and ViewClickListener decides when it does.
            AlertDialog dialog = new AlertDialog.Builder(adapter.activity).setTitle(R.string.media_delete_title)
                    .setMessage(R.string.media_delete_message).setNegativeButton(R.string.media_cancel, null)
                    .setPositiveButton(R.string.media_delete, null).show();
            // getButton returns the button only once the dialog has been shown, which is why the
            // builder's show() comes first.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new ViewClickListener(dialog, adapter, item, 3));
        }
        return true;
    }
}
