// Stand-in for Firebase Realtime Database's Path (not served): a list of child keys.
package core;

public final class Path {
    private final Segment[] segments;

    public Path(String... keys) {
        segments = new Segment[keys.length];
        for (int i = 0; i < keys.length; i++) {
            segments[i] = new Segment(keys[i]);
        }
    }

    public boolean isEmpty() {
        return segments.length == 0;
    }

    public Segment getBack() {
        return isEmpty() ? null : segments[segments.length - 1];
    }

    /** Stands in for the database's ChildKey. */
    public static final class Segment {
        public final String key;

        public Segment(String key) {
            this.key = key;
        }
    }
}
