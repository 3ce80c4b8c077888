package g1;

import androidx.core.graphics.ColorUtils;

/** AndroidX ColorUtils under its shrunk name. */
public final class d_2 {

    public static int e(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }
}
