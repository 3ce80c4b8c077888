// Stand-in name for androidx's ArrayMap (served) as Glide's ModelToResourceClassCache keeps it.
package collection;

import androidx.collection.ArrayMap;

public class ListCache extends ArrayMap {
}
