// Stand-in for CameraX's ImageReaderProxy (androidx.camera is not served): an image reader's
// surface, size, format and images.
package cameracore;

import android.view.Surface;

import cameraapi.ImageFrame;

import java.util.concurrent.Executor;

public interface Camera {
    ImageFrame acquireLatestImage();

    ImageFrame acquireNextImage();

    void close();

    int getHeight();

    int getWidth();

    int getImageFormat();

    int getMaxImages();

    Surface getSurface();

    void setOnImageAvailableListener(Callback callback, Executor executor);

    void clearOnImageAvailableListener();
}
