// Stand-in for Crashlytics' start-up continuation owner (not served): the router holding the controller.
package common;

public class RouterHolder {
    public Object router;
}
