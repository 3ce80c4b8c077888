// Stand-in for ExoPlayer's DrmSessionEventListener, with the period id of the source list (public in the
// served 2.19.1, but its methods take MediaSource.MediaPeriodId where TaskHolder's take the PeriodId stand-in).
package drm;

import source.PeriodId;

public interface DrmEventListener {
    void onDrmSessionAcquired(int windowIndex, PeriodId periodId, int state);

    void onDrmKeysLoaded(int windowIndex, PeriodId periodId);

    void onDrmSessionManagerError(int windowIndex, PeriodId periodId, Exception error);

    void onDrmKeysRestored(int windowIndex, PeriodId periodId);

    void onDrmKeysRemoved(int windowIndex, PeriodId periodId);

    void onDrmSessionReleased(int windowIndex, PeriodId periodId);
}
