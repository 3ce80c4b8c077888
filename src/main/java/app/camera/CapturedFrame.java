/*
 * close() drops AutoCloseable's checked exception, so try-with-resources needs no catch.
 */
package app.camera;

/**
 * A captured frame whose buffer is released by close().
 */
public interface CapturedFrame extends AutoCloseable {

    FrameInfo getInfo();

    @Override
    void close();
}
