// Stand-in for Firebase Realtime Database's tubesock WebSocketException (not served).
package com.google.firebase.database.tubesock;

public class WebSocketException extends RuntimeException {
}
