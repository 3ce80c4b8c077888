// Stand-in for ExoPlayer's FilterableManifest under its shrunk name: the served interface itself.
package manifest;

public interface FilterableManifest extends com.google.android.exoplayer2.offline.FilterableManifest {
}
