// Stand-in for ExoPlayer's PS duration reader (not public in the served 2.19.1): the system clock
// reference of an MPEG program stream pack header (ISO/IEC 13818-1, 2.5.3.3).
package ts;

import binding.PacketBuffer;

public final class DurationReader {
    /**
     * Reads the 33-bit clock base (90 kHz) from the nine pack-header bytes after the start code,
     * without moving the buffer's position; -9223372036854775807 when too few bytes remain or a
     * marker bit is wrong.
     */
    public static long readClockValue(PacketBuffer buffer) {
        if (buffer.bytesLeft() < 9) {
            return -9223372036854775807L;
        }
        byte[] d = buffer.data;
        int p = buffer.position;
        if ((d[p] & 0xC4) != 0x44 || (d[p + 2] & 0x04) != 0x04 || (d[p + 4] & 0x04) != 0x04
                || (d[p + 5] & 0x01) != 0x01 || (d[p + 8] & 0x03) != 0x03) {
            return -9223372036854775807L;
        }
        return ((d[p] & 0x38L) >> 3) << 30 | (d[p] & 0x03L) << 28 | (d[p + 1] & 0xFFL) << 20
                | ((d[p + 2] & 0xF8L) >> 3) << 15 | (d[p + 2] & 0x03L) << 13 | (d[p + 3] & 0xFFL) << 5
                | (d[p + 4] & 0xF8L) >> 3;
    }
}
