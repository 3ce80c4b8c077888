// Material's ViewUtils.RelativePadding under its shrunk name: the served 1.2.1 one.
package layout;

import com.google.android.material.internal.ViewUtils;

public class PaddingSnapshot extends ViewUtils.RelativePadding {
    public PaddingSnapshot(int start, int top, int end, int bottom) {
        super(start, top, end, bottom);
    }
}
