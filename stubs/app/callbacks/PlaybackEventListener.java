// Stand-in for ExoPlayer's renderer event listener (video/audio): the renderer was enabled. The served 2.19.1
// listeners name it onVideoEnabled/onAudioEnabled and pass DecoderCounters; the kept code calls onEnabled
// with the DecodeCounters stand-in.
package app.callbacks;

import media.DecodeCounters;

public interface PlaybackEventListener {
    void onEnabled(DecodeCounters counters);
}
