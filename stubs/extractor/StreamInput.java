// Stand-in for ExoPlayer's ExtractorInput under its shrunk name: the served interface itself.
package extractor;

import com.google.android.exoplayer2.extractor.ExtractorInput;

public interface StreamInput extends ExtractorInput {
}
