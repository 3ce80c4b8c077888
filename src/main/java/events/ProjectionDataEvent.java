/*
 * Carries only the consent Intent; no result code travels with it.
 */
package events;

import android.content.Intent;

/** Screen-capture consent data for the screenshot head, posted by PermissionForSSActivity. */
public final class ProjectionDataEvent {
    public final Intent data;

    public ProjectionDataEvent(Intent data) {
        this.data = data;
    }
}
