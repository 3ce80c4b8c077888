// Stand-in for ExoPlayer's MediaSourceList.MediaSourceHolder (package-private in the library).
package app.callbacks;

import java.util.ArrayList;
import java.util.List;

public class SourceHolder {
    public final List<source.PeriodId> periodIds = new ArrayList<>();
    public final Object uid = new Object();
    public int windowIndexOffset;
}
