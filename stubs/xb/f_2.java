package xb;

import java.nio.charset.Charset;

import ub.FieldDescriptor;

/**
 * Stands in for firebase-encoders-proto's ProtobufDataEncoderContext (not served): its charset
 * and the map entry's key and value fields.
 */
public final class f_2 {
    public static final Charset f = Charset.forName("UTF-8");
    public static final FieldDescriptor g = new FieldDescriptor("key");
    public static final FieldDescriptor h = new FieldDescriptor("value");
}
