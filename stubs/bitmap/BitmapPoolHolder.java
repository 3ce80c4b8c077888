// Stand-in name for Glide's BitmapPool (served, public) as the shrinker renamed it.
package bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public interface BitmapPoolHolder extends BitmapPool {
}
