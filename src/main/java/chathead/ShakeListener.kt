package chathead

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import com.se.screenrecording.services.RecordingService
import util.AppUtils

/**
 * Stops the recording when the phone is shaken harder than the service's shakeThreshold (in m/s²
 * of the accelerometer's total), if the shakeToStop setting is on.
 */
class ShakeListener(private val service: RecordingService) : SensorEventListener {
    /**
     * Computes the length of each three-axis reading. Only when that length passes the service's
     * threshold, the shake-to-stop preference is on and the service is busy recording, it sends
     * the stop action. Accuracy changes are ignored.
     */
    override fun onSensorChanged(event: SensorEvent) {
        val x = event.values[0]
        val y = event.values[1]
        val z = event.values[2]
        // Vector length; for example x=3, y=4, z=12 gives sqrt(9+16+144)=13, which triggers only
        // if shakeThreshold is below 13.
        val force = Math.sqrt((x * x + y * y + z * z).toDouble()).toFloat()
        // The force check runs first, and the preference read and state check follow only when it
        // passes; a null recordState counts as not recording.
        if (force > service.shakeThreshold &&
            service.appSharedPreferences.preferences.getBoolean("shakeToStop", false) &&
            service.recordState?.isBusyRecording() == true
        ) {
            AppUtils.sendServiceAction(service, "com.action.main.stop_recording")
        }
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
    }
}
