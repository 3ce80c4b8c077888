package json;

import com.google.android.datatransport.cct.internal.LogResponse;

import java.io.IOException;
import java.io.Reader;

/**
 * datatransport's CCT LogResponse under the shrinker's name: hands on to the public
 * LogResponse.fromJson of the served transport-backend-cct 3.1.9; the kept code reads the wait in
 * milliseconds as a field.
 */
public final class JsonParser {
    public final long value;

    public JsonParser(long value) {
        this.value = value;
    }

    public static JsonParser parse(Reader reader) throws IOException {
        // The caller closes the stream under the reader.
        return new JsonParser(LogResponse.fromJson(reader).getNextRequestWaitMillis());
    }
}
