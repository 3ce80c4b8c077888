/*
 * Static one-line helpers. Each calls a single audio or media framework method on the object
 * passed in, then returns that method's result or the builder for chaining. They hold no state and
 * add no checks, so the framework's own exceptions and minimum API levels apply unchanged.
 */
package android.support.v4.media;

import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.media.MediaDescription;
import android.media.PlaybackParams;
import android.net.Uri;

import java.nio.ByteBuffer;

public abstract class MediaApiOutlines {
    public static PlaybackParams setFallbackModeFail(PlaybackParams playbackParams) {
        // An unsupported speed or pitch fails playback instead of muting.
        return playbackParams.setAudioFallbackMode(PlaybackParams.AUDIO_FALLBACK_MODE_FAIL);
    }

    /**
     * AudioTrack.write returns the number of bytes written, or a negative error code.
     */
    public static int writeNonBlocking(AudioTrack audioTrack, ByteBuffer byteBuffer, int sizeInBytes, long timestamp) {
        // Non-blocking, so fewer than sizeInBytes may be written.
        return audioTrack.write(byteBuffer, sizeInBytes, AudioTrack.WRITE_NON_BLOCKING, timestamp);
    }

    public static AudioTrack.Builder newAudioTrackBuilder() {
        return new AudioTrack.Builder();
    }

    /**
     * MODE_STREAM feeds audio in chunks while it plays, instead of loading it all once as in
     * static mode.
     */
    public static AudioTrack.Builder setStreamMode(AudioTrack.Builder builder) {
        return builder.setTransferMode(AudioTrack.MODE_STREAM);
    }

    public static PlaybackParams newPlaybackParams() {
        return new PlaybackParams();
    }

    public static void setPreferredDevice(AudioTrack audioTrack, AudioDeviceInfo deviceInfo) {
        audioTrack.setPreferredDevice(deviceInfo);
    }

    public static void setMediaUri(MediaDescription.Builder builder, Uri uri) {
        builder.setMediaUri(uri);
    }

    /**
     * Only output devices are listed, and the array can be empty.
     */
    public static AudioDeviceInfo[] getOutputDevices(AudioManager audioManager) {
        return audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS);
    }
}
