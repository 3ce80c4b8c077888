// Stand-in for the cropper's CropImageView.CropShape (a shrunk enum cannot hand on; constants as in the served 4.5.0).
package j5;

public enum y_2 {
    RECTANGLE, OVAL, RECTANGLE_VERTICAL_ONLY, RECTANGLE_HORIZONTAL_ONLY
}
