/*
 * Reacts to a finished delete according to kind. Kind 1 needs data to be a MediaItem and posts its
 * path on the event bus. Any other kind treats owner as an Activity, shows a confirmation toast
 * and leaves through onBackPressed.
 */
package callbacks;

import android.app.Activity;

import com.se.screen.recoder.R;

import app.event.EventBus;
import events.VideoDeletedEvent;
import models.MediaItem;
import util.AppUtils;

/**
 * After a delete, merged by kind: 1 a recording of the Videos tab (its row goes through
 * VideoDeletedEvent), 3 the screenshot shown in SSViewActivity (message, then the screen closes).
 */
public final class DeleteListener {
    public final int kind;
    public final Object owner;
    public final Object data;

    public DeleteListener(Object owner, Object data, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
    }

    /**
     * This form leaves data null, so it only suits kinds other than 1.
     */
    public DeleteListener(int kind, Object owner) {
        this(owner, null, kind);
    }

    public final void onDeleted() {
        if (kind == 1) {
            EventBus.getDefault().post(new VideoDeletedEvent(((MediaItem) data).path));
        } else {
            Activity activity = (Activity) owner;
            AppUtils.showToast(activity, activity.getResources().getString(R.string.screen_shot_delete_successfull));
            activity.onBackPressed();
        }
    }
}
