// Stand-in for a library message handed to a Dispatcher (its library is not identified).
package app.messages;

public final class Message {
}
