// Stand-in for Glide's AttributeStrategy.Key (package-private in the served Glide): width, height
// and config of a pooled bitmap, equal when all three are.
package bitmap;

import android.graphics.Bitmap;

import java.util.Objects;

public final class SizeConfigKey implements Poolable {
    public int width;
    public int height;
    public Bitmap.Config config;

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof SizeConfigKey)) {
            return false;
        }
        SizeConfigKey other = (SizeConfigKey) o;
        return width == other.width && height == other.height && config == other.config;
    }

    @Override
    public int hashCode() {
        return Objects.hash(width, height, config);
    }

    @Override
    public String toString() {
        return "[" + width + "x" + height + "], " + config;
    }
}
