// Stand-in for ExoPlayer's TsPayloadReader.TrackIdGenerator as the shrunk code uses it.
package ts;

public final class TrackIdGenerator {
}
