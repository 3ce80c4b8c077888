// Stand-in for Firebase Realtime Database's ImmutableTree.TreeVisitor (not served): folds over the tree's values.
package database;

public interface TreeVisitor {
    Object visit(TreePath path, Object value, Object accumulator);
}
