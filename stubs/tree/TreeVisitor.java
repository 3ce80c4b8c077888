// Stand-in for Firebase Realtime Database's ImmutableTree.TreeVisitor (not served).
package tree;

import core.Path;

public interface TreeVisitor {
    Object onNodeValue(Path path, Object value, Object accumulator);
}
