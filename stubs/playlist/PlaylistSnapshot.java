// Stand-in for ExoPlayer HLS's media playlist (exoplayer-hls not served); TaskRouter only names it.
package playlist;

public class PlaylistSnapshot {
}
