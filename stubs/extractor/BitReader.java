// Stand-in for ExoPlayer's ParsableBitArray under its shrunk name: hands on to the served one
// (which is final) over the same byte array, so bytes written into data are read bit by bit.
package extractor;

import com.google.android.exoplayer2.util.ParsableBitArray;

public final class BitReader {
    public final byte[] data;
    /** The merged class's job number (2: bit reader). */
    public final int kind;
    private final ParsableBitArray bits;

    public BitReader(byte[] data, int kind) {
        this.data = data;
        this.kind = kind;
        this.bits = new ParsableBitArray(data);
    }

    public void setPosition(int position) {
        bits.setPosition(position);
    }

    public int readBits(int count) {
        return bits.readBits(count);
    }

    public void skipBits(int count) {
        bits.skipBits(count);
    }
}
