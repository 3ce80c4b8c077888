package priority;

import com.google.android.datatransport.Priority;

/**
 * datatransport's PriorityMapping under the shrinker's name: hands on to the public class of the
 * served transport-runtime 3.1.9 (the stored int to its Priority).
 */
public final class PriorityMapping {
    public static Priority forValue(int value) {
        return com.google.android.datatransport.runtime.util.PriorityMapping.valueOf(value);
    }
}
