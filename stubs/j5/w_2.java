// Stand-in for the cropper's CropImageView.CropCornerShape (a shrunk enum cannot hand on; constants as in the served 4.5.0).
package j5;

public enum w_2 {
    RECTANGLE, OVAL
}
