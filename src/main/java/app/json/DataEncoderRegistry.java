/*
 * Holds the encoder tables and options that a JSON encoding pass reads: a class-to-object-encoder
 * map, a class-to-value-encoder map, a fallback for unregistered classes and a null-skipping flag.
 * The constructor preloads value encoders for String, Boolean and Date, and registerEncoder adds
 * object encoders. Both remove the class from the other map, so each class sits in at most one of
 * the two.
 */
package app.json;

import java.util.Date;
import java.util.HashMap;

import ub.ObjectEncoder;
import app.factory.EncoderConfig;

public final class DataEncoderRegistry implements EncoderConfig {
    public static final MapEntryEncoder mapEntryEncoder = new MapEntryEncoder(0);
    public static final ScalarEncoder stringEncoder = new ScalarEncoder(0);
    public static final ScalarEncoder booleanEncoder = new ScalarEncoder(1);
    public static final DateEncoder dateEncoder = new DateEncoder();
    public final HashMap objectEncoders = new HashMap();
    public final HashMap valueEncoders;
    /**
     * The fallback is the shared type-0 MapEntryEncoder, which throws EncodingException naming the
     * class it was given.
     */
    public final MapEntryEncoder fallbackEncoder;
    public boolean ignoreNullValues;

    public DataEncoderRegistry() {
        HashMap hashMap = new HashMap();
        this.valueEncoders = hashMap;
        this.fallbackEncoder = mapEntryEncoder;
        this.ignoreNullValues = false;
        hashMap.put(String.class, stringEncoder);
        this.objectEncoders.remove(String.class);
        this.valueEncoders.put(Boolean.class, booleanEncoder);
        this.objectEncoders.remove(Boolean.class);
        this.valueEncoders.put(Date.class, dateEncoder);
        this.objectEncoders.remove(Date.class);
    }

    @Override // app.factory.EncoderConfig
    public final EncoderConfig registerEncoder(Class cls, ObjectEncoder objectEncoder) {
        this.objectEncoders.put(cls, objectEncoder);
        // Dropping any value encoder for the class lets a registration replace one of the other
        // kind; returning this allows chained registration calls.
        this.valueEncoders.remove(cls);
        return this;
    }
}
