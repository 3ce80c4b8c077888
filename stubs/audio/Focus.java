package audio;

/**
 * Stands in for ExoPlayer's AudioAttributes as its audio focus manager reads them: the content
 * type.
 */
public final class Focus {
    public int type;
}
