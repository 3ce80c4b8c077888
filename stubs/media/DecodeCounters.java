// Stand-in for ExoPlayer's DecoderCounters (final in the served 2.19.1); the callers only pass it on.
package media;

public final class DecodeCounters {
}
