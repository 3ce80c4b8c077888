// Stand-in for Glide's AnimatedImageDecoder.AnimatedImageDrawableResource (not in the served 4.12.0:
// AnimatedImageDecoder came with a later Glide): holds the decoded animated drawable.
package resource;

import android.graphics.drawable.AnimatedImageDrawable;

public final class AnimatedDrawableResource {
    public final int kind;
    public final AnimatedImageDrawable drawable;

    public AnimatedDrawableResource(int kind, AnimatedImageDrawable drawable) {
        this.kind = kind;
        this.drawable = drawable;
    }

    public AnimatedImageDrawable get() {
        return drawable;
    }
}
