package transport;

import java.io.IOException;
import java.io.Writer;

/**
 * Stands in for firebase-encoders' DataEncoder (not served): writes a value as JSON to a writer.
 */
public interface PayloadEncoder {
    void encode(Object value, Writer writer) throws IOException;
}
