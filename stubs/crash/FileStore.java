// Stand-in for Crashlytics' FileStore (not served): its files directory.
package crash;

import java.io.File;

public class FileStore {
    public File filesDir;
}
