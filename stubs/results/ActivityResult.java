package results;

import android.content.Intent;

/**
 * Stands in for androidx.activity's ActivityResult as the shrunk callers read it: the result code
 * and the returned intent.
 */
public final class ActivityResult {
    public final int kind;
    public final Intent target;

    public ActivityResult(int kind, Intent target) {
        this.kind = kind;
        this.target = target;
    }
}
