/*
 * Direction of a sub-action animation, either OPENING or CLOSING.
 */
package app.view;

public enum AnimationDirection {

    OPENING,

    CLOSING;

    AnimationDirection() {}
}
