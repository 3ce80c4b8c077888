// Reads the role field of the merged holder (app.callbacks.TaskHolder) by name, so that the event
// hand-offs written for it compile while the holder is still outside the build.
package app.callbacks;

public final class HolderFields {
    public static Object secondary(Object holder) {
        try {
            return holder.getClass().getField("secondary").get(holder);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
