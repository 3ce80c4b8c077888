// Stand-in for Guava's MoreObjects.ToStringHelper (its holder list is not public in the served Guava): "Name{value, value}".
package app.text;

import app.nodes.LinkedNode;

public final class ToStringBuilder {
    public final String className;
    public final LinkedNode head = new LinkedNode();
    public Object tail = head;

    public ToStringBuilder(String className, int unused) {
        this.className = className;
    }

    @Override
    public String toString() {
        // Writes values only; Guava also writes name= for named entries and prints array contents.
        StringBuilder builder = new StringBuilder(32).append(className).append('{');
        String separator = "";
        for (LinkedNode node = head.next; node != null; node = node.next) {
            builder.append(separator).append(node.value);
            separator = ", ";
        }
        return builder.append('}').toString();
    }
}
