package android.support.v4.media;

import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.media.MediaDescription;
import android.media.PlaybackParams;
import android.net.Uri;

import java.nio.ByteBuffer;

public abstract class c_2 {
    public static PlaybackParams C(PlaybackParams playbackParams) {
        // Fallback mode 2 is AUDIO_FALLBACK_MODE_FAIL: an unsupported speed or pitch fails
        // playback instead of muting.
        return playbackParams.setAudioFallbackMode(2);
    }

    public static int c(AudioTrack audioTrack, ByteBuffer byteBuffer, int sizeInBytes, long timestamp) {
        // Write mode 1 is non-blocking, so fewer than sizeInBytes may be written.
        return audioTrack.write(byteBuffer, sizeInBytes, 1, timestamp);
    }

    public static AudioTrack.Builder g() {
        return new AudioTrack.Builder();
    }

    public static AudioTrack.Builder h(AudioTrack.Builder builder) {
        // Transfer mode 1 is MODE_STREAM.
        return builder.setTransferMode(1);
    }

    public static PlaybackParams m() {
        return new PlaybackParams();
    }

    public static void u(AudioTrack audioTrack, AudioDeviceInfo deviceInfo) {
        audioTrack.setPreferredDevice(deviceInfo);
    }

    public static void w(MediaDescription.Builder builder, Uri uri) {
        builder.setMediaUri(uri);
    }

    public static AudioDeviceInfo[] y(AudioManager audioManager) {
        // Flag 2 returns only output devices.
        return audioManager.getDevices(2);
    }
}
