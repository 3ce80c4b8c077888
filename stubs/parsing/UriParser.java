// Stand-in for ExoPlayer's ParsingLoadable.Parser under its shrunk name: turns loaded data into an object.
// The served 2.19.1's Parser declares parse(Uri, InputStream), where TaskRouter overrides
// resolveUri(Uri, InputSource).
package parsing;

import android.net.Uri;

import java.io.IOException;

public interface UriParser {
    Object resolveUri(Uri uri, InputSource source) throws IOException;
}
