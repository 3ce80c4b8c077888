/*
 * Object encoder whose behavior is fixed by an integer type given at construction. Type 1 writes a
 * Map.Entry as two fields, key then value, through the object context. Type 0 and every other
 * value throw EncodingException naming the object's canonical class, which is how the registry's
 * fallback reports a class with no encoder.
 */
package app.json;

import com.google.firebase.encoders.EncodingException;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Map;

import ub.ObjectEncoder;
import ub.ObjectEncoderContext;

public final class MapEntryEncoder implements ObjectEncoder {
    public final int type;

    public MapEntryEncoder(int type) {
        this.type = type;
    }

    @Override // ub.ObjectEncoder
    public final void encode(Object value, Object context) throws IOException {
        switch (type) {
            case 0:
                throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
            case 1:
                Map.Entry entry = (Map.Entry) value;
                ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
                Charset charset = xb.f_2.f;
                // Key and value each go through the context's Object add, so they follow its
                // null-skipping and type-dispatch rules.
                objectEncoderContext.add(xb.f_2.g, entry.getKey());
                objectEncoderContext.add(xb.f_2.h, entry.getValue());
                return;
            default:
                throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
        }
    }
}
