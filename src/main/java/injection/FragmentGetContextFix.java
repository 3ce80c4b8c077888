/*
 * Returns false for every context, null included, and never reads its argument.
 */
package injection;

import android.content.Context;

/** Hilt's FragmentGetContextFix: the fix is on, getContext() is null once detached. */
public final class FragmentGetContextFix {

    public static boolean isFragmentGetContextFixDisabled(Context context) {
        return false;
    }
}
