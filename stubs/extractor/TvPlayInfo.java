// ExoPlayer's ExtractorOutput under its shrunk name: the served 2.19.1 interface itself; TaskRouter only names it.
package extractor;

import com.google.android.exoplayer2.extractor.ExtractorOutput;

public interface TvPlayInfo extends ExtractorOutput {
}
