/*
 * Runs deferred overlay work chosen by kind, casting the two constructor arguments to the types
 * that kind needs, so a mismatched pair throws ClassCastException. Kind 0 binds the camera preview
 * of a FloatingWindow. Kinds 1, 2 and 4 bring back a remove view and centre it above the bottom
 * edge. Any other kind shows a full-screen screenshot preview and schedules kind 3 to remove it a
 * second later.
 */
package app.chathead

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.PixelFormat
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import capture.ScreenshotData
import com.se.screen.recoder.R
import com.se.screenrecording.services.RecordingService
import com.google.common.util.concurrent.ListenableFuture

class OverlayRunnable(
    private val first: Any,
    private val second: Any,
    private val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val future = first as ListenableFuture<*>
                val window = second as FloatingWindow
                // This runs as the provider future's listener, so get returns at once; if the
                // provider failed, get throws and the exception leaves run.
                val cameraProvider = future.get() as ProcessCameraProvider
                val cameraPreview = Preview.Builder().build()
                cameraPreview.setSurfaceProvider(window.previewView.surfaceProvider)
                val mode = window.currentMode
                var option = CameraSelector.DEFAULT_FRONT_CAMERA
                if (mode == window.modeOn) {
                    option = CameraSelector.DEFAULT_BACK_CAMERA
                } else if (mode == window.modeOff) {
                    option = CameraSelector.DEFAULT_FRONT_CAMERA
                }
                try {
                    // Unbinding first leaves only this preview bound to the provider, so a
                    // repeated bindCamera replaces the earlier binding rather than adding to it.
                    cameraProvider.unbindAll()
                    // The recording service acts as lifecycle owner, so the preview follows its
                    // lifecycle; a failed bind is only printed.
                    cameraProvider.bindToLifecycle(window.context, option, cameraPreview)
                } catch (ex: java.lang.Exception) {
                    ex.printStackTrace()
                }
            }
            1 -> {
                // Show the remove view again and centre it above the bottom edge
                val listener = first as ChatHeadTouchListener
                val drawing = second as CameraBubble
                listener.removeVisible = true
                drawing.removeView.visibility = View.VISIBLE
                val removeParams = drawing.removeView.layoutParams as WindowManager.LayoutParams
                // Centres horizontally: a 1080-wide screen and a 200-wide remove view give x =
                // 440.
                removeParams.x = (drawing.screenSize.x - drawing.removeView.width) / 2
                // With screen height 2340, view height 200 and an icon size of 150 px, y = 2340 -
                // 350 = 1990.
                removeParams.y =
                    drawing.screenSize.y - (drawing.removeView.height + drawing.getIconSizePx())
                try {
                    drawing.windowManager.updateViewLayout(drawing.removeView, removeParams)
                } catch (ex: Exception) {
                    // ignore
                }
            }
            2 -> {
                // Show the remove view again; reposition it only while not recording
                val listener = first as ChatHeadTouchListener
                val bubble = second as FloatingWindow2
                listener.removeVisible = true
                bubble.removeView.visibility = View.VISIBLE
                if (!RecordingService.isRunning) {
                    val removeParams = bubble.removeView.layoutParams as WindowManager.LayoutParams
                    removeParams.x = (bubble.screenSize.x - bubble.removeView.width) / 2
                    // The icon size is the bottom gap here, not edgeMargin.
                    removeParams.y =
                        bubble.screenSize.y - (bubble.removeView.height + bubble.getIconSizePx())
                    try {
                        bubble.windowManager.updateViewLayout(bubble.removeView, removeParams)
                    } catch (ex: Exception) {
                        // ignore
                    }
                }
            }
            3 -> {
                // Remove the screenshot preview overlay
                val screenshot = first as RecordingControls
                val preview = second as RelativeLayout
                // This throws if the preview is no longer attached. The else branch posts this once
                // per preview it adds.
                screenshot.windowManager.removeView(preview)
            }
            4 -> {
                // Show the remove view again and centre it above the bottom edge
                val listener = first as ChatHeadTouchListener
                val screenshot = second as RecordingControls
                listener.removeVisible = true
                screenshot.removeView.visibility = View.VISIBLE
                val params = screenshot.removeView.layoutParams as WindowManager.LayoutParams
                params.x = (screenshot.screenSize.x - screenshot.removeView.width) / 2
                params.y =
                    screenshot.screenSize.y - (screenshot.removeView.height + screenshot.getIconSizePx())
                try {
                    screenshot.windowManager.updateViewLayout(screenshot.removeView, params)
                } catch (ex: Exception) {
                    // ignore
                }
            }
            else -> {
                // Show the screenshot preview overlay; it is removed again after one second
                val screenshot = first as RecordingControls
                val event = second as ScreenshotData
                // The screenshot head and the bubble are made visible again before the preview is
                // added.
                screenshot.controlLayout?.visibility = View.VISIBLE
                val bubble = screenshot.service.chatHeadBubble
                if (bubble != null) {
                    bubble.chatHeadView.visibility = View.VISIBLE
                }
                // The cast throws if the event carries no bitmap.
                val bmp = event.bitmap as Bitmap
                @SuppressLint("InflateParams")
                val screenshotShowView = screenshot.inflater.inflate(R.layout.bubble_show_ss_view, null) as RelativeLayout
                // The inflated layout must contain a view with id image, or the !! throws.
                val previewImage = screenshotShowView.findViewById<ImageView>(R.id.image)!!
                previewImage.setImageBitmap(bmp)
                // The preview image is 80% of each screen dimension: 1080 by 2340 gives 864 by
                // 1872.
                previewImage.layoutParams.width = (screenshot.screenWidth * 0.8).toInt()
                previewImage.layoutParams.height = (screenshot.screenHeight * 0.8).toInt()
                // Overlay windows need TYPE_APPLICATION_OVERLAY from API 26 on; older releases use
                // TYPE_PHONE.
                val windowType =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                    else WindowManager.LayoutParams.TYPE_PHONE
                // The full-screen window takes no focus, may extend past the screen bounds and is
                // told about touches outside it.
                val params = WindowManager.LayoutParams(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT,
                    windowType,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                            or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                            or WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,
                    PixelFormat.TRANSLUCENT
                )
                screenshot.windowManager.addView(screenshotShowView, params)
                // shutterPlayer starts only after the preview window is added; if addView throws,
                // neither it nor the scheduled removal runs.
                screenshot.shutterPlayer.start()
                // This posts kind 3 with the same screenshot head and view, which removes the
                // preview after 1000 ms.
                Handler(Looper.getMainLooper()).postDelayed(
                    OverlayRunnable(screenshot, screenshotShowView, 3),
                    1000L
                )
            }
        }
    }
}
