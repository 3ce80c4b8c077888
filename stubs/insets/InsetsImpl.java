// Stand-in for androidx WindowInsetsCompat's Impl (getInsets(type) is newer than the served core 1.3.1):
// the insets of each type mask.
package insets;

import java.util.HashMap;
import java.util.Map;

import graphics.InsetValues;

public class InsetsImpl {
    public final Map<Integer, InsetValues> insets = new HashMap<>();

    public InsetValues getInsets(int typeMask) {
        InsetValues values = insets.get(typeMask);
        return values != null ? values : new InsetValues(0, 0, 0, 0);
    }
}
