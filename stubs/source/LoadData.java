// Stand-in for ExoPlayer's MediaLoadData (final in the served 2.19.1); the callers only pass it on.
package source;

public final class LoadData {
}
