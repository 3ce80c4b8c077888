// Stand-in for the Firebase handlers (not served) that take a deferred component once it arrives:
// the job number and the object it was made for.
package app.callbacks;

public final class ActivityResultCallback {
    public final int kind;
    public final Object owner;

    public ActivityResultCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
