// Stand-in for Glide's AttributeStrategy.KeyPool (package-private in the served Glide): a queue of
// spare keys and the making of a new one.
package keypool;

import bitmap.SizeConfigKey;

import java.util.ArrayDeque;
import java.util.Queue;

public final class BitmapPool {
    public final Queue queue = new ArrayDeque();

    public BitmapPool(int kind) {
    }

    public SizeConfigKey create() {
        return new SizeConfigKey();
    }
}
