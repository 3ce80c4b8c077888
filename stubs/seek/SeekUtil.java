// Stand-in for ExoPlayer's PS seeker helper (PsBinarySearchSeeker.peekIntAtPosition: private, in a
// package-private class of the served 2.19.1): the big-endian int at a position of a byte array.
package seek;

public final class SeekUtil {
    public static int peekInt(int position, byte[] data) {
        return (data[position] & 0xFF) << 24 | (data[position + 1] & 0xFF) << 16
                | (data[position + 2] & 0xFF) << 8 | (data[position + 3] & 0xFF);
    }
}
