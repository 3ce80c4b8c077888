// Stand-in name for Glide's BitmapResource (served, public) as the shrinker renamed it.
package resource;

import android.graphics.Bitmap;

import bitmap.BitmapPoolHolder;

import com.bumptech.glide.load.resource.bitmap.BitmapResource;

public class ResourceWrapper extends BitmapResource {
    public ResourceWrapper(Bitmap bitmap, BitmapPoolHolder bitmapPool) {
        super(bitmap, bitmapPool);
    }
}
