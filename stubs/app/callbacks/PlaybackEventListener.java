// Stand-in for ExoPlayer's renderer event listener (video/audio): the renderer was enabled.
package app.callbacks;

import media.DecodeCounters;

public interface PlaybackEventListener {
    void onEnabled(DecodeCounters counters);
}
