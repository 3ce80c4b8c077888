// Stand-in for ExoPlayer's PS seeker helper: the big-endian int at a position of a byte array.
package seek;

public final class SeekUtil {
    public static int peekInt(int position, byte[] data) {
        return (data[position] & 0xFF) << 24 | (data[position + 1] & 0xFF) << 16
                | (data[position + 2] & 0xFF) << 8 | (data[position + 3] & 0xFF);
    }
}
