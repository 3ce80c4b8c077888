// Stand-in for Firebase Realtime Database's DatabaseReference (not served): its path.
package database;

import core.Path;

public class DatabaseRef {
    public Path path;
}
