// Stand-in name for Glide's ArrayPool (served, public) as the shrinker renamed it: the byte-array
// pool handed to the image header readers.
package bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

public interface DecodeOptions extends ArrayPool {
}
