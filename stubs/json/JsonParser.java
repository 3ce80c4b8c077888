package json;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.io.Reader;

/**
 * Stands in for datatransport's CCT LogResponse (transport-backend-cct, not served): reads the
 * wait in milliseconds that the server's JSON reply asks for.
 */
public final class JsonParser {
    public final long value;

    public JsonParser(long value) {
        this.value = value;
    }

    public static JsonParser parse(Reader reader) throws IOException {
        JsonReader json = new JsonReader(reader);
        // The caller closes the stream under the reader.
        json.beginObject();
        while (json.hasNext()) {
            if (json.nextName().equals("nextRequestWaitMillis")) {
                return new JsonParser(json.peek() == JsonToken.STRING ? Long.parseLong(json.nextString()) : json.nextLong());
            }
            json.skipValue();
        }
        throw new IOException("Response has no nextRequestWaitMillis");
    }
}
