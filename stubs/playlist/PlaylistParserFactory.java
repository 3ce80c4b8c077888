// Stand-in for ExoPlayer HLS's HlsPlaylistParserFactory (exoplayer-hls not served): makes playlist parsers.
package playlist;

import parsing.UriParser;

public interface PlaylistParserFactory {
    UriParser createBranch();

    UriParser createBranchWith(MediaHierarchyChangeListener multivariantPlaylist, PlaylistSnapshot previousPlaylist);
}
