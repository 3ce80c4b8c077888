// Stand-in for androidx WindowInsetsCompat as the sheet's insets callback reads it.
package insets;

public class WindowInsetsWrapper {
    public final InsetsImpl impl = new InsetsImpl();

    public int bottomInset() {
        return impl.getInsets(7).bottom;
    }
}
