// Stand-in for Firebase Realtime Database's tree of values by path (not served).
package core;

import database.TreePath;

import java.util.HashMap;
import java.util.Map;

public final class PathTree {
    public final Map<TreePath, Object> values = new HashMap<>();

    public Object find(TreePath path) {
        return values.get(path);
    }
}
