// Stand-in for ExoPlayer's EventMessage (final in the served 2.19.1): the fields the encoder writes.
package metadata;

public final class EmsgEvent {
    public final String schemeIdUri;
    public final String value;
    public final long durationMs;
    public final long id;
    public final byte[] messageData;

    public EmsgEvent(String schemeIdUri, String value, long durationMs, long id, byte[] messageData) {
        this.schemeIdUri = schemeIdUri;
        this.value = value;
        this.durationMs = durationMs;
        this.id = id;
        this.messageData = messageData;
    }
}
