package priority;

/**
 * Stands in for datatransport's PriorityMapping (transport-runtime, not served): the stored value
 * is the priority.
 */
public final class PriorityMapping {
    public static int forValue(int value) {
        return value;
    }
}
