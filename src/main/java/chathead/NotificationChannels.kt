/*
 * Supplies the recording service's notification channel. create builds it under the fixed id with
 * low importance, so its notifications make no sound. configure makes those notifications fully
 * visible on the lock screen. Both need API 26, so callers must check the version first.
 */
package chathead

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import androidx.annotation.RequiresApi

/** The service's notification channel "come.se.screen.recording" (API 26 and later). */
object NotificationChannels {
    const val CHANNEL_ID = "come.se.screen.recording"

    /** Nothing to set up before the channel is made; kept for the caller's order of calls. */
    @JvmStatic
    fun prepare() {
    }

    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.O)
    fun create(name: String): NotificationChannel =
        NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_LOW)

    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.O)
    fun configure(channel: NotificationChannel) {
        channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
    }
}
