// Stand-in for ExoPlayer HLS's HlsPlaylistParserFactory: makes playlist parsers. The served
// exoplayer-hls 2.19.1 declares createPlaylistParser() returning ParsingLoadable.Parser and taking
// its final playlist classes, which TaskRouter's createBranch/createBranchWith (returning UriParser,
// the stand-in for that Parser) do not fit.
package playlist;

import parsing.UriParser;

public interface PlaylistParserFactory {
    UriParser createBranch();

    UriParser createBranchWith(MediaHierarchyChangeListener multivariantPlaylist, PlaylistSnapshot previousPlaylist);
}
