// Stand-in for a shrinker-merged library factory (Glide's SafeKeyGenerator digest factory, kind
// 17): makes a SHA-256 digest for the pool.
package tasks;

import cache.Digest;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class Dispatcher {
    public final int kind;
    public final Object owner;

    public Dispatcher(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Ignores kind and owner; each call makes a new SHA-256 digest.
     */
    public Digest create() {
        try {
            return new Digest(MessageDigest.getInstance("SHA-256"));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }
}
