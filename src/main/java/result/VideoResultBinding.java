/*
 * Groups the result card's views into final fields, filled once and never reassigned.
 */
package result;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

/** Views of bubble_show_recording_video: the thumbnail, play and share, and the card. */
public final class VideoResultBinding {
    public final RelativeLayout root;
    public final ImageView imageView;
    public final ImageView play;
    public final RelativeLayout rootLayout;
    public final ImageView share;
    public final LinearLayout videoDetail;

    /**
     * Takes views the caller has already found; any of them may be null if that lookup failed, and
     * nothing here checks.
     */
    public VideoResultBinding(RelativeLayout root, ImageView imageView, ImageView play, RelativeLayout rootLayout,
                              ImageView share, LinearLayout videoDetail) {
        this.root = root;
        this.imageView = imageView;
        this.play = play;
        this.rootLayout = rootLayout;
        this.share = share;
        this.videoDetail = videoDetail;
    }
}
