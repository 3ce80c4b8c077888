package app.json;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import ub.ValueEncoder;
import ub.ValueEncoderContext;

/**
 * Stands in for firebase-encoders-json's TimestampEncoder (package-private in the served
 * firebase-encoders-json 18.0.1): writes a Date as an RFC 3339 string in UTC.
 */
public final class DateEncoder implements ValueEncoder {
    public final SimpleDateFormat format;

    public DateEncoder() {
        format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        ((ValueEncoderContext) context).add(format.format((Date) value));
    }
}
