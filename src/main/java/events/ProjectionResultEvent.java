/*
 * Carries both halves of the consent result, the pair that getMediaProjection takes as code and
 * data.
 */
package events;

import android.content.Intent;

/** Screen-capture consent for a recording, posted by PermissionForRecordingActivity. */
public final class ProjectionResultEvent {
    public final Intent data;
    public final int resultCode;

    public ProjectionResultEvent(Intent data, int resultCode) {
        this.data = data;
        this.resultCode = resultCode;
    }
}
