// Stand-in for ExoPlayer's ParsableByteArray as the shrunk code reads it (public data, position and
// limit fields, which the served class keeps private).
package binding;

public final class PacketBuffer {
    public byte[] data = new byte[0];
    public int position;
    public int limit;

    public void reset(int limit) {
        reset(limit, data.length < limit ? new byte[limit] : data);
    }

    public void reset(int limit, byte[] data) {
        this.data = data;
        this.limit = limit;
        this.position = 0;
    }

    public int bytesLeft() {
        return limit - position;
    }

    /**
     * There is no range check here or in skipBytes; ExoPlayer throws for a position outside 0 to
     * limit.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    public void skipBytes(int count) {
        position += count;
    }

    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }

    public int readUnsignedShort() {
        return (readUnsignedByte() << 8) | readUnsignedByte();
    }

    public void readBytes(byte[] buffer, int offset, int length) {
        System.arraycopy(data, position, buffer, offset, length);
        position += length;
    }
}
