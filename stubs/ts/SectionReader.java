// Stand-in for ExoPlayer's SectionPayloadReader under its shrunk name: reads whole PSI sections.
package ts;

import binding.PacketBuffer;
import binding.Request2;
import extractor.TvPlayInfo;

public interface SectionReader {
    void onBufferEvent(Request2 timestampAdjuster, TvPlayInfo output, TrackIdGenerator idGenerator);

    void parsePayload(PacketBuffer sectionData);
}
