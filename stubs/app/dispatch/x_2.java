// Stand-in for R8's enum-unboxing helper: values() of an enum unboxed to ints (ordinal + 1, 0 is null).
package app.dispatch;

public final class x_2 {
    public static int[] l(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
