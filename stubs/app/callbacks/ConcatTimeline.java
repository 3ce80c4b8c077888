// Stand-in for ExoPlayer's AbstractConcatenatedTimeline, of which the source list reads one constant.
package app.callbacks;

public final class ConcatTimeline {
    public static final int MARKER = 0;
}
