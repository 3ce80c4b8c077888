package entries;

/**
 * Stands in for an ExoPlayer value that a shrunk player-listener lambda hands on (its exact type is
 * not identified).
 */
public final class Entry {
}
