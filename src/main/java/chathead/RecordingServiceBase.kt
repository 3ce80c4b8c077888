package chathead

import androidx.lifecycle.LifecycleService
import com.se.screenrecording.services.RecordingService
import injection.GeneratedComponentManager

/**
 * The service's base (Hilt's Hilt_RecordingService over a LifecycleService, so the face-cam can bind
 * to it): before onCreate runs, the application component fills the service's fields.
 */
abstract class RecordingServiceBase : LifecycleService() {
    var injected = false

    override fun onCreate() {
        injectMembers()
        super.onCreate()
    }

    fun injectMembers() {
        if (!injected) {
            injected = true
            val component = (application as GeneratedComponentManager).getComponent()
            (component as RecordingServiceInjector).injectRecordingService(this as RecordingService)
        }
    }
}

/** The service's injector (Hilt's RecordingService_GeneratedInjector); the application component is it. */
interface RecordingServiceInjector {
    fun injectRecordingService(service: RecordingService)
}
