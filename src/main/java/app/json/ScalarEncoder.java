/*
 * Value encoder that writes one bare JSON scalar: type 0 casts the value to String and any other
 * type casts it to Boolean; the registry builds type 0 for String and type 1 for Boolean.
 */
package app.json;

import java.io.IOException;

import ub.ValueEncoder;
import ub.ValueEncoderContext;

public final class ScalarEncoder implements ValueEncoder {
    public final int type;

    public ScalarEncoder(int type) {
        this.type = type;
    }

    @Override // ub.ValueEncoder
    public final void encode(Object value, Object context) throws IOException {
        switch (type) {
            case 0:
                ((ValueEncoderContext) context).add((String) value);
                return;
            default:
                ((ValueEncoderContext) context).add(((Boolean) value).booleanValue());
                return;
        }
    }
}
