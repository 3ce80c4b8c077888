// Stand-in for ExoPlayer's ExtractorOutput: hands out the output of one track (the served 2.19.1 one's
// track() returns its own TrackOutput, whose format() takes Format, not the stand-in MediaFormat).
package extractor;

public interface TrackOutputFactory {
    TrackOutput track(int id, int type);
}
