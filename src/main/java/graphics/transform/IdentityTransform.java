/*
 * Glide transformation that passes every resource through untouched, shared through one instance.
 */
package graphics.transform;

import android.content.Context;

import java.security.MessageDigest;

import com.bumptech.glide.load.Transformation;

import com.bumptech.glide.load.engine.Resource;

/**
 * A transformation that returns the given resource unchanged.
 */
public final class IdentityTransform implements Transformation {
    /**
     * Stateless, so one shared instance suffices.
     */
    public static final IdentityTransform INSTANCE = new IdentityTransform();

    @Override
    public final Resource transform(Context context, Resource resource, int outWidth, int outHeight) {
        // Returns the same object, with no copy.
        return resource;
    }

    /**
     * Adds nothing to the digest, so it leaves the cache key unchanged.
     */
    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        // Do nothing.
    }
}
