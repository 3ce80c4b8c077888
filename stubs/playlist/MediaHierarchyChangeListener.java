// Stand-in for ExoPlayer HLS's multivariant playlist (exoplayer-hls not served); TaskRouter only names it.
package playlist;

public class MediaHierarchyChangeListener {
}
