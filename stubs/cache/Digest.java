// Stand-in for Glide's SafeKeyGenerator.PoolableDigestContainer (package-private in the served
// Glide): a pooled message digest.
package cache;

import java.security.MessageDigest;

public final class Digest {
    public final MessageDigest value;

    public Digest(MessageDigest value) {
        this.value = value;
    }
}
