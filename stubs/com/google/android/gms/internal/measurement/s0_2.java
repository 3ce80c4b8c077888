// Stand-in for Glide's GroupedLinkedMap as merged under a Play services name (package-private in
// the served Glide): values grouped by key, groups kept from most to least recently used.
// E = get, S = put, U = removeLast.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class s0_2 {
    // access order: the last entry is the most recently used group
    private final LinkedHashMap<Object, List<Object>> groups = new LinkedHashMap<>(16, 0.75f, true);

    public s0_2(int kind) {
    }

    public void S(Object key, Object value) {
        // This get marks an existing key as most recently used, and a new key goes in as most
        // recent; Glide's put leaves an existing group's place unchanged and adds a new key as
        // least recent.
        List<Object> group = groups.get(key);
        if (group == null) {
            group = new ArrayList<>();
            groups.put(key, group);
        }
        group.add(value);
    }

    public Object E(Object key) {
        List<Object> group = groups.get(key);
        if (group == null || group.isEmpty()) {
            return null;
        }
        return group.remove(group.size() - 1);
    }

    public Object U() {
        Iterator<Map.Entry<Object, List<Object>>> iterator = groups.entrySet().iterator();
        while (iterator.hasNext()) {
            List<Object> group = iterator.next().getValue();
            if (!group.isEmpty()) {
                return group.remove(group.size() - 1);
            }
            iterator.remove();
        }
        return null;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("GroupedLinkedMap( ");
        for (Map.Entry<Object, List<Object>> entry : groups.entrySet()) {
            sb.append('{').append(entry.getKey()).append(':').append(entry.getValue().size()).append("}, ");
        }
        return sb.append(" )").toString();
    }
}
