package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.json.JSONObject;

/**
 * Stand-in for Firebase's DatabaseReference: a path in the local JSON database; setValue writes
 * the value there, replacing what the path held.
 */
public final class DatabaseReference {
    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    public DatabaseReference child(String name) {
        // Keys go unchecked here, unlike Firebase, which rejects '.', '#', '$', '[' and ']' in
        // paths.
        return new DatabaseReference(database, path.isEmpty() ? name : path + "/" + name);
    }

    public Task<Void> setValue(Object value) {
        try {
            synchronized (database) {
                JSONObject root = database.file.exists()
                        ? new JSONObject(new String(Files.readAllBytes(database.file.toPath()), StandardCharsets.UTF_8))
                        : new JSONObject();
                JSONObject node = root;
                String[] keys = path.split("/");
                for (int i = 0; i < keys.length - 1; i++) {
                    JSONObject next = node.optJSONObject(keys[i]);
                    if (next == null) {
                        next = new JSONObject();
                        node.put(keys[i], next);
                    }
                    node = next;
                }
                node.put(keys[keys.length - 1], value);
                try (FileOutputStream out = new FileOutputStream(database.file)) {
                    out.write(root.toString().getBytes(StandardCharsets.UTF_8));
                }
            }
            // Already complete here; Firebase completes it only when the server confirms the
            // write.
            return Tasks.forResult(null);
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }
}
