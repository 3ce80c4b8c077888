package graphics.transform;

import com.bumptech.glide.f_2;

import java.security.MessageDigest;

import load.MediaVideoLifecycleCallback;

import engine.ResourceRef;

/**
 * A transformation that returns the given resource unchanged.
 */
public final class IdentityTransform implements MediaVideoLifecycleCallback {
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final IdentityTransform INSTANCE = new IdentityTransform();

    @Override
    public final ResourceRef transform(f_2 context, ResourceRef resource, int outWidth, int outHeight) {
        // The same reference is returned and the size arguments are ignored.
        return resource;
    }

    /**
     * The output always equals the input, so nothing is added to the cache key.
     */
    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        // Do nothing.
    }
}
