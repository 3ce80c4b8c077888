// Stand-in for ExoPlayer's ExtractorOutput: hands out the output of one track.
package extractor;

public interface TrackOutputFactory {
    TrackOutput track(int id, int type);
}
