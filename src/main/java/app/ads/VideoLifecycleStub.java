/*
 * Video lifecycle callbacks that override nothing and leave each event to the base class.
 */
package app.ads;

import com.google.android.gms.ads.VideoController;

public final class VideoLifecycleStub extends VideoController.VideoLifecycleCallbacks {
}
