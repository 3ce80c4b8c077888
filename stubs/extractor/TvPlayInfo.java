// Stand-in for ExoPlayer's ExtractorOutput under a shrunk name; TaskRouter only names it.
package extractor;

public interface TvPlayInfo {
}
