// Stand-in for ExoPlayer's DrmSessionEventListener, with the period id of the source list.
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
