/*
 * Grabs the newest frame from the controls' image reader and crops it to the screen size. It then
 * writes the frame as a PNG, has the media store scan it and posts ScreenshotSavedEvent. Last, it
 * brings the controls back and shows the preview. The saved file and the preview share the same
 * in-memory bitmap.
 */
package app.chathead

import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.os.Environment
import android.view.View
import app.event.EventBus
import capture.ScreenshotData
import events.ScreenshotSavedEvent
import media.MediaScanCallback
import java.io.File
import java.io.FileOutputStream

/**
 * Kind 0: the screenshot head's tap, once both heads are hidden. The latest frame of the mirrored
 * display is saved under Pictures/ScreenRecorder and shown as the preview (OverlayRunnable kind 5);
 * without a frame the heads only come back.
 */
class ControlsRunnable(private val screenshot: RecordingControls, private val kind: Int) : Runnable {
    override fun run() {
        // acquireLatestImage skips older queued frames and returns null when no frame is ready.
        val image = screenshot.imageReader?.acquireLatestImage()
        if (image == null) {
            screenshot.controlLayout?.visibility = View.VISIBLE
            screenshot.service.chatHeadBubble?.chatHeadView?.visibility = View.VISIBLE
            return
        }
        val plane = image.planes[0]
        // Rows can be wider than the screen. Example: width 1080, pixelStride 4 and rowStride 4352
        // give 4352 - 4320 = 32 bytes of padding. That is 8 extra pixels, so the bitmap is 1088
        // wide.
        val rowPadding = plane.rowStride - plane.pixelStride * screenshot.screenWidth
        val full = Bitmap.createBitmap(
            screenshot.screenWidth + rowPadding / plane.pixelStride, screenshot.screenHeight, Bitmap.Config.ARGB_8888
        )
        // The whole buffer, padding included, is copied before close() returns the image to the
        // reader.
        full.copyPixelsFromBuffer(plane.buffer)
        image.close()
        // Cropping to the screen width drops the padding pixels on the right.
        val bitmap = Bitmap.createBitmap(full, 0, 0, screenshot.screenWidth, screenshot.screenHeight)
        val folder = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "ScreenRecorder")
        folder.mkdirs()
        // The millisecond timestamp gives each capture its own file name.
        val file = File(folder, "Screenshot_" + System.currentTimeMillis() + ".png")
        try {
            // use closes the stream even when compress throws. PNG is lossless, so the quality
            // value of 100 has no effect.
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            // The scan makes the new file visible to apps that read the media store.
            MediaScannerConnection.scanFile(screenshot.service, arrayOf(file.path), null, MediaScanCallback())
            EventBus.getDefault().post(ScreenshotSavedEvent(file.path))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        screenshot.controlLayout?.visibility = View.VISIBLE
        OverlayRunnable(screenshot, ScreenshotData(bitmap), 5).run()
    }
}
