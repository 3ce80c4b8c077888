// Stand-in for Glide's ImageHeaderParserUtils readers (package-private in the served Glide): one
// header read from a buffer or from a stream.
package load;

import bitmap.DecodeOptions;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public interface Decoder {
    int readBuffer(ByteBuffer buffer, DecodeOptions arrayPool) throws IOException;

    int readStream(InputStream stream, DecodeOptions arrayPool) throws IOException;
}
