// Stand-in for Glide's ResourceEncoder as the shrinker left it (the served one returns an
// EncodeStrategy): the strategy as an int, and the writing of a resource to a file.
package load;

import com.bumptech.glide.load.Options;

import java.io.File;

public interface ResourceEncoder {
    int getEncodeStrategy(Options options);

    boolean encode(Object toEncode, File file, Options options);
}
