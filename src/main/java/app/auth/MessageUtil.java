/*
 * Turns a request method code from 1 to 12 into its RTSP method name. The names run in
 * alphabetical order, so 6 gives PLAY and 10 gives SETUP.
 */
package app.auth;

/**
 * Request method names for the digest.
 */
public final class MessageUtil {

    private MessageUtil() {
    }

    public static String methodName(int method) {
        switch (method) {
            case 1:
                return "ANNOUNCE";
            case 2:
                return "DESCRIBE";
            case 3:
                return "GET_PARAMETER";
            case 4:
                return "OPTIONS";
            case 5:
                return "PAUSE";
            case 6:
                return "PLAY";
            case 7:
                return "PLAY_NOTIFY";
            case 8:
                return "RECORD";
            case 9:
                return "REDIRECT";
            case 10:
                return "SETUP";
            case 11:
                return "SET_PARAMETER";
            case 12:
                return "TEARDOWN";
            default:
                // Any other code, including 0 or 13, throws instead of returning a name.
                throw new IllegalStateException();
        }
    }
}
