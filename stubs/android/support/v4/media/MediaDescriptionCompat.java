// Stand-in for androidx.media's MediaDescriptionCompat (the served androidx.media 1.6.0 can't be used: a_2 names its nested MediaItem as a top-level
// class and sets fields that it keeps private, and the two would clash in one package).
package android.support.v4.media;

import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * The description a_2 (index 1) copies out of a framework MediaDescription; k0 keeps that
 * framework object. It travels as the framework description, which is what a_2 reads.
 */
public final class MediaDescriptionCompat implements Parcelable {
    public final String X;
    public final CharSequence Y;
    public final CharSequence Z;
    public final CharSequence f0;
    public final Bitmap g0;
    public final Uri h0;
    public final Bundle i0;
    public final Uri j0;
    public Object k0;

    /**
     * Public here, while the library builds descriptions through MediaDescriptionCompat.Builder.
     */
    public MediaDescriptionCompat(String mediaId, CharSequence title, CharSequence subtitle, CharSequence description, Bitmap iconBitmap, Uri iconUri, Bundle extras, Uri mediaUri) {
        this.X = mediaId;
        this.Y = title;
        this.Z = subtitle;
        this.f0 = description;
        this.g0 = iconBitmap;
        this.h0 = iconUri;
        this.i0 = extras;
        this.j0 = mediaUri;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // Below API 23 the media URI rides in the extras under the keys a_2 takes out again.
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (this.k0 == null) {
            MediaDescription.Builder builder = new MediaDescription.Builder();
            builder.setMediaId(this.X).setTitle(this.Y).setSubtitle(this.Z).setDescription(this.f0).setIconBitmap(this.g0).setIconUri(this.h0);
            Bundle extras = this.i0;
            if (this.j0 != null && android.os.Build.VERSION.SDK_INT < 23) {
                if (extras == null) {
                    extras = new Bundle();
                    extras.putBoolean("android.support.v4.media.description.NULL_BUNDLE_FLAG", true);
                } else {
                    extras = new Bundle(extras);
                }
                extras.putParcelable("android.support.v4.media.description.MEDIA_URI", this.j0);
            } else if (this.j0 != null) {
                MediaApiOutlines.setMediaUri(builder, this.j0);
            }
            builder.setExtras(extras);
            this.k0 = builder.build();
        }
        ((MediaDescription) this.k0).writeToParcel(dest, flags);
    }
}
