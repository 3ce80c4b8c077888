// Stand-in for Glide's bitmap-pool Poolable (package-private in the served Glide): a pooled key.
package bitmap;

public interface Poolable {
}
