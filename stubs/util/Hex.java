// Stand-in for Glide's Util hex helpers (private in the served Glide): the shared hex buffer for a
// SHA-256 digest, the hex digits, and a bitmap's byte size.
package util;

import android.graphics.Bitmap;

import com.bumptech.glide.util.Util;

public final class Hex {
    public static final char[] digits = "0123456789abcdef".toCharArray();
    public static final char[] buffer = new char[64];

    public static int bitmapByteSize(Bitmap bitmap) {
        return Util.getBitmapByteSize(bitmap);
    }
}
