// Stand-in for Material BottomSheetBehavior's insets callback (private in the served 1.2.1).
package sheet;

public class SheetInsetsHandler {
    public Object behavior;
    public boolean applyGestureInsets;
}
