// Stand-in for Glide's LruPoolStrategy (package-private in the served Glide): how the bitmap pool
// stores and finds bitmaps.
package bitmap;

import android.graphics.Bitmap;

public interface Transformer {
    void put(Bitmap bitmap);

    Bitmap get(int width, int height, Bitmap.Config config);

    Bitmap removeLast();

    String logBitmap(Bitmap bitmap);

    String logAttributes(int width, int height, Bitmap.Config config);

    int getSize(Bitmap bitmap);
}
