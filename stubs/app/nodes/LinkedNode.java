// Stand-in for Guava's ToStringHelper value holder (not public in the served Guava): one value and the next holder.
package app.nodes;

public final class LinkedNode {
    public Object value;
    public LinkedNode next;
}
