// Stand-in for ExoPlayer's Util under its shrunk name: hands on to the served Util's constant.
package binding;

import com.google.android.exoplayer2.util.Util;

public final class MediaUtil {
    public static final byte[] EMPTY_BYTE_ARRAY = Util.EMPTY_BYTE_ARRAY;
}
