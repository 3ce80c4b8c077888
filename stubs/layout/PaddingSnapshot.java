// Stand-in for Material's ViewUtils.RelativePadding (not in the served 1.2.1).
package layout;

public class PaddingSnapshot {
    public int start;
    public int end;
    public int bottom;
}
