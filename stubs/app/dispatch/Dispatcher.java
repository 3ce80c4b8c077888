// Stand-in for a library message dispatcher (its library is not identified): dispatch hands the message to the dispatcher's handler.
package app.dispatch;

import app.messages.Message;

public abstract class Dispatcher {
    public abstract void handle(Message message);

    public static void dispatch(Dispatcher dispatcher, Message message) {
        dispatcher.handle(message);
    }
}
