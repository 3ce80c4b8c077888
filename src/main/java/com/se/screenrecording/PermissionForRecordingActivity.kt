/*
 * Requests screen-capture permission as soon as it is created, by launching the
 * MediaProjectionManager capture intent through an activity-result launcher whose callback handles
 * the outcome. If the intent cannot be created or launched, it shows an unsupported-device toast
 * instead.
 */
package com.se.screenrecording

import android.media.projection.MediaProjectionManager
import android.os.Bundle

import app.callbacks.SwitchingCallback

import com.se.screen.recoder.R

import androidx.activity.result.contract.ActivityResultContracts

import androidx.appcompat.app.AppCompatActivity
import util.AppUtils

class PermissionForRecordingActivity : AppCompatActivity() {

    /**
     * Registered in a property initializer so that it exists before the activity is started, as
     * registerForActivityResult requires.
     */
    private val screenCaptureLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), SwitchingCallback(19, this))

    companion object {
        const val DEFAULT_CODE = 0
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_permission_for_recording)
        try {
            with(getSystemService(MEDIA_PROJECTION_SERVICE) as MediaProjectionManager) {
                val captureIntent = createScreenCaptureIntent()
                screenCaptureLauncher.launch(captureIntent)
            }
        } catch (e: Exception) {
            val message = getString(R.string.your_device_is_not_supported)
            AppUtils.showToast(this, message)
        }
    }


}
