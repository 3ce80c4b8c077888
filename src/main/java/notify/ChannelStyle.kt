/*
 * Sets a blue notification light and hides the launcher badge. Call it before the channel is
 * created, since later changes to these settings are ignored.
 */
package notify

import android.app.NotificationChannel
import android.graphics.Color
import android.os.Build
import androidx.annotation.RequiresApi

/** Looks of the service's notification channel. */
object ChannelStyle {
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.O)
    fun setup(channel: NotificationChannel) {
        channel.lightColor = Color.BLUE
        channel.setShowBadge(false)
    }
}
