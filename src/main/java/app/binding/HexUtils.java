/*
 * Turns each byte into two lower-case hex digits, high nibble first.
 */
package app.binding;

/**
 * Lower-case hex text of bytes.
 */
public final class HexUtils {

    private HexUtils() {
    }

    public static String toHexString(byte[] bytes) {
        StringBuilder builder = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // Masking after the shift drops the sign bits, so byte -1 gives "ff" and not a
            // negative digit.
            builder.append(Character.forDigit((b >> 4) & 0xF, 16));
            builder.append(Character.forDigit(b & 0xF, 16));
        }
        return builder.toString();
    }
}
