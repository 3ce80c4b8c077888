// Glide's ImageHeaderParser under its shrunk name: hands on to the served 4.12.0 one (readBuffer and
// readStream are its getOrientation for a buffer and for a stream, as the orientation readers call it).
package load;

import bitmap.DecodeOptions;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public interface Decoder extends ImageHeaderParser {
    default int readBuffer(ByteBuffer buffer, DecodeOptions arrayPool) throws IOException {
        return getOrientation(buffer, arrayPool);
    }

    default int readStream(InputStream stream, DecodeOptions arrayPool) throws IOException {
        return getOrientation(stream, arrayPool);
    }
}
