// Stand-in name for Glide's RecyclableBufferedInputStream (served, public) as the shrinker renamed
// it.
package resource;

import bitmap.DecodeOptions;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.InputStream;

public class StreamReader extends RecyclableBufferedInputStream {
    public StreamReader(InputStream in, DecodeOptions arrayPool) {
        super(in, arrayPool);
    }
}
