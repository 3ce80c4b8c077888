// Stand-in for the stream a parser reads (ExoPlayer's ParsingLoadable hands an InputStream to its parser).
package parsing;

import java.io.InputStream;

public abstract class InputSource extends InputStream {
}
