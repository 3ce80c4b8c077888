// Stand-in for ExoPlayer HLS's HlsMediaPlaylist (final in the served exoplayer-hls 2.19.1, so it cannot
// stand under this name); TaskRouter only names it.
package playlist;

public class PlaylistSnapshot {
}
