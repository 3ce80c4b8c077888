// Stand-in for the Firebase handlers (not served) that take a deferred component once it arrives:
// the job number and the object it was made for.
package app.callbacks;

public final class ActivityResultCallback {
    public final int kind;
    public final Object target;

    public ActivityResultCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
