// Stand-in for ExoPlayer's ParsingLoadable.Parser under its shrunk name: turns loaded data into an object.
package parsing;

import android.net.Uri;

import java.io.IOException;

public interface UriParser {
    Object resolveUri(Uri uri, InputSource source) throws IOException;
}
