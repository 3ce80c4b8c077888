package android.support.v4.media;

/**
 * Holder merged by the shrinker. As the bottom_sheet_exit binding: a and b the root LinearLayout,
 * c exit, d exit_dec, e no, f ratingBar, g text, h yes. The recording service also keeps its
 * countdown overlay in it.
 */
public final class e_2 {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Object g;
    public Object h;

    public e_2() {
    }

    public e_2(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }
}
