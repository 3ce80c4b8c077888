package xb;

import java.nio.charset.Charset;

import ub.FieldDescriptor;

/**
 * Stands in for firebase-encoders-proto's ProtobufDataEncoderContext (package-private, with
 * private fields, in the served firebase-encoders-proto 16.0.0): its charset and the map entry's
 * key and value fields, as this project's ub.FieldDescriptor.
 */
public final class f_2 {
    public static final Charset f = Charset.forName("UTF-8");
    /**
     * Name only; the library's also tags key 1, value 2.
     */
    public static final FieldDescriptor g = new FieldDescriptor("key");
    public static final FieldDescriptor h = new FieldDescriptor("value");
}
