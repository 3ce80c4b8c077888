// Stand-in for a shrunk library result holder (library code): a status and, for status 0, the
// result.
package callbacks;

public final class Event {
    public int status;
    public Object result;
}
