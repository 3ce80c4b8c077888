/*
 * Looks up the child views of one recording row by id once, when the row view is created. After
 * that, binding a list item needs no further findViewById calls.
 */
package app.bubble;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.se.screen.recoder.R;

/** Views of one recording row (item_video): thumbnail, name, details and the menu button. */
public final class VideoItemBinding {
    public final LinearLayout root;
    public final ImageView thumbnail;
    public final TextView name;
    public final TextView details;
    public final AppCompatImageView menuButton;

    public VideoItemBinding(View root) {
        // The root must be the row's LinearLayout; any other view type throws ClassCastException
        // here.
        this.root = (LinearLayout) root;
        // findViewById returns null if the id is missing from this row.
        this.thumbnail = root.findViewById(R.id.videoThumbnail);
        this.name = root.findViewById(R.id.videoName);
        this.details = root.findViewById(R.id.videoDetails);
        this.menuButton = root.findViewById(R.id.videoMenu);
    }
}
