// Stand-in for the cropper's CropImageView.Guidelines (a shrunk enum cannot hand on; constants as in the served 4.5.0).
package j5;

public enum z_2 {
    OFF, ON_TOUCH, ON
}
