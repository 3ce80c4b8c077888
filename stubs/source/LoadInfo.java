// Stand-in for ExoPlayer's LoadEventInfo (final in the served 2.19.1); the callers only pass it on.
package source;

public final class LoadInfo {
}
