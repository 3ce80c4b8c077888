// Stand-in for the cropper's CropImageView.ScaleType (a shrunk enum cannot hand on; constants as in the served 4.5.0).
package j5;

public enum f0_2 {
    FIT_CENTER, CENTER, CENTER_CROP, CENTER_INSIDE
}
