// Stand-in for a library message handed to a Dispatcher (not served).
package app.messages;

public final class Message {
}
