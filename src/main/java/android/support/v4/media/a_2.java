/*
 * Implements Parcel creators for many parcelable types in one class. The type index given to the
 * constructor picks which class createFromParcel rebuilds and which array type newArray allocates.
 * Each case reads values in a fixed order that has to mirror the order the matching writer used,
 * because Parcel values carry no names. Some cases hand the Parcel to a class's own constructor or
 * to another CREATOR, while the others fill fields directly here. Any index outside 0 to 28 falls
 * through to w6.b_2.
 */
package android.support.v4.media;

import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;
import androidx.versionedparcelable.ParcelImpl;

import com.canhub.cropper.CropImage;

import f6.i_2;
import f6.j_2;

import g2.i0_2;
import g2.m0_2;

import j5.f0_2;
import j5.u_2;
import j5.w_2;
import j5.y_2;
import j5.z_2;

import java.util.ArrayList;
import java.util.Objects;

import m.p0_2;

import app.dispatch.x_2;

import s1.l_2;

import t2.b2_2;
import t2.c2_2;

import w3.g_2;

import kotlin.jvm.internal.Intrinsics;

public final class a_2 implements Parcelable.Creator {
    /**
     * Fixed at construction, so one a_2 instance serves exactly one parcelable class and each
     * index needs its own instance.
     */
    public final int type;

    public a_2(int type) {
        this.type = type;
    }

    // Builds the parcelable matching this creator's type index
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Scratch locals for the int-coded booleans of cases 14 and 16 and for the media URI of
        // case 1. They start as false and null on every call because only one case runs per call.
        boolean flag = false;
        Uri uri = null;
        switch (this.type) {
            case 0:
                // Cases that pass the Parcel to a constructor leave the field order to that class.
                return new MediaBrowserCompat$MediaItem(parcel);
            case 1:
                // The SDK level is read up front so that the framework fallback for the media URI
                // below runs only on API 23 and above.
                int sdkInt = Build.VERSION.SDK_INT;
                Object fromParcel = MediaDescription.CREATOR.createFromParcel(parcel);
                // A null framework description yields null rather than an empty compat object.
                if (fromParcel != null) {
                    MediaDescription mediaDescription = (MediaDescription) fromParcel;
                    String mediaId = b_2.g(mediaDescription);
                    CharSequence title = b_2.i(mediaDescription);
                    CharSequence subtitle = b_2.h(mediaDescription);
                    CharSequence descriptionText = b_2.c(mediaDescription);
                    Bitmap iconBitmap = b_2.e(mediaDescription);
                    Uri iconUri = b_2.f(mediaDescription);
                    Bundle extras = b_2.d(mediaDescription);
                    if (extras != null) {
                        // Extras pass through com.bumptech.glide.d_2.B before the lookup, and the
                        // next check still guards against a null result.
                        extras = com.bumptech.glide.d_2.B(extras);
                    }
                    if (extras != null) {
                        uri = (Uri) extras.getParcelable("android.support.v4.media.description.MEDIA_URI");
                    }
                    Uri mediaUri = uri;
                    // mediaUri is non-null only when extras is non-null, so extras can be
                    // dereferenced here. A bundle of exactly two entries that includes the
                    // null-bundle flag held only the URI and that flag, so it becomes null.
                    // Otherwise both marker keys are stripped and the user keys stay, e.g. URI,
                    // flag and one user key (size 3) leaves a one-key bundle.
                    if (mediaUri != null) {
                        if (extras.containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG") && extras.size() == 2) {
                            extras = null;
                        } else {
                            extras.remove("android.support.v4.media.description.MEDIA_URI");
                            extras.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG");
                        }
                    }
                    // The URI comes from the framework object via d_2.a only when the extras
                    // carried none and only on API 23 or higher.
                    if (mediaUri == null && sdkInt >= Build.VERSION_CODES.M) {
                        mediaUri = d_2.a(mediaDescription);
                    }
                    MediaDescriptionCompat mediaDescriptionCompat = new MediaDescriptionCompat(mediaId, title, subtitle, descriptionText, iconBitmap, iconUri, extras, mediaUri);
                    // The framework object is kept on the compat object in k0, alongside the
                    // extracted fields.
                    mediaDescriptionCompat.k0 = mediaDescription;
                    return mediaDescriptionCompat;
                }
                return null;
            case 2:
                return new MediaMetadataCompat(parcel);
            case 3:
                // The style int comes before the value float, and swapping the reads would misread
                // both.
                int ratingStyle = parcel.readInt();
                float ratingValue = parcel.readFloat();
                return new RatingCompat(ratingStyle, ratingValue);
            case 4:
                return new a.e_2(parcel);
            case 5:
                return ActivityResult.CREATOR.createFromParcel(parcel);
            case 6:
                Intrinsics.checkNotNullParameter(parcel, "inParcel");
                // The IntentSender must be present, because checkNotNull throws otherwise, whereas
                // the fill-in Intent may be null.
                Parcelable senderParcelable = parcel.readParcelable(IntentSender.class.getClassLoader());
                Intrinsics.checkNotNull(senderParcelable);
                IntentSender intentSender = (IntentSender) senderParcelable;
                Intent intent = (Intent) parcel.readParcelable(Intent.class.getClassLoader());
                // The mask is stored before the flag values, but setFlags takes the values first,
                // so the two are swapped in the call below.
                int maskFlags = parcel.readInt();
                int valueFlags = parcel.readInt();
                return new IntentSenderRequest.Builder(intentSender).setFillInIntent(intent).setFlags(valueFlags, maskFlags).build();
            case 7:
                p0_2 savedState = new p0_2(parcel);
                // Any nonzero byte reads as true.
                savedState.X = parcel.readByte() != 0;
                return savedState;
            case 8:
                l_2 indexedState = new l_2(parcel);
                indexedState.X = parcel.readInt();
                return indexedState;
            case 9:
                return new g2.b_2(parcel);
            case 10:
                return new g2.c_2(parcel);
            case 11:
                i0_2 namedEntry = new i0_2();
                namedEntry.X = parcel.readString();
                namedEntry.Y = parcel.readInt();
                return namedEntry;
            case 12:
                // The fields get defaults first, then every one is overwritten in the exact order
                // the parcel stores them, so g0 ends up null if the string read back is null.
                m0_2 managerState = new m0_2();
                managerState.g0 = null;
                managerState.h0 = new ArrayList();
                managerState.i0 = new ArrayList();
                managerState.X = parcel.createStringArrayList();
                managerState.Y = parcel.createStringArrayList();
                // The typed arrays and lists are rebuilt with the CREATORs of their element
                // classes.
                managerState.Z = parcel.createTypedArray(g2.b_2.CREATOR);
                managerState.f0 = parcel.readInt();
                managerState.g0 = parcel.readString();
                managerState.h0 = parcel.createStringArrayList();
                managerState.i0 = parcel.createTypedArrayList(g2.c_2.CREATOR);
                managerState.j0 = parcel.createTypedArrayList(i0_2.CREATOR);
                return managerState;
            case 13:
                return new g2.p0_2(parcel);
            case 14:
                t2.i0_2 anchorState = new t2.i0_2();
                anchorState.X = parcel.readInt();
                anchorState.Y = parcel.readInt();
                // Booleans in this case and the next two are ints where exactly 1 means true, so
                // any other value, such as 2, reads as false.
                if (parcel.readInt() == 1) {
                    flag = true;
                }
                anchorState.Z = flag;
                return anchorState;
            case 15:
                b2_2 spanItem = new b2_2();
                spanItem.X = parcel.readInt();
                spanItem.Y = parcel.readInt();
                spanItem.f0 = parcel.readInt() == 1;
                // A length-prefixed array: with length 3, three ints are read into a new array,
                // while a length of 0 or less reads no array and leaves Z untouched.
                int length = parcel.readInt();
                if (length > 0) {
                    int[] values = new int[length];
                    parcel.readIntArray(values);
                    spanItem.Z = values;
                }
                return spanItem;
            case 16:
                c2_2 gridState = new c2_2();
                gridState.X = parcel.readInt();
                gridState.Y = parcel.readInt();
                // Both arrays follow the same length-prefix rule as case 15, but here the length
                // itself is also kept in Z and g0, even when no array is read.
                int firstLength = parcel.readInt();
                gridState.Z = firstLength;
                if (firstLength > 0) {
                    int[] firstValues = new int[firstLength];
                    parcel.readIntArray(firstValues);
                    gridState.f0 = firstValues;
                }
                int secondLength = parcel.readInt();
                gridState.g0 = secondLength;
                if (secondLength > 0) {
                    int[] secondValues = new int[secondLength];
                    parcel.readIntArray(secondValues);
                    gridState.h0 = secondValues;
                }
                gridState.j0 = parcel.readInt() == 1;
                gridState.k0 = parcel.readInt() == 1;
                if (parcel.readInt() == 1) {
                    flag = true;
                }
                gridState.l0 = flag;
                // The trailing list is read with the class loader of b2_2 so that its elements can
                // be unparceled.
                gridState.i0 = parcel.readArrayList(b2_2.class.getClassLoader());
                return gridState;
            case 17:
                return ParcelImpl.CREATOR.createFromParcel(parcel);
            case 18:
                g_2 styledState = new g_2(parcel);
                styledState.X = parcel.readString();
                styledState.Z = parcel.readFloat();
                styledState.f0 = parcel.readInt() == 1;
                styledState.g0 = parcel.readString();
                styledState.h0 = parcel.readInt();
                styledState.i0 = parcel.readInt();
                return styledState;
            case 19:
                Intrinsics.checkNotNullParameter(parcel, "in");
                // Both URIs and the exception may come back null, and only the float array is
                // required to be non-null.
                Uri sourceUri = (Uri) parcel.readParcelable(Uri.class.getClassLoader());
                Uri targetUri = (Uri) parcel.readParcelable(Uri.class.getClassLoader());
                Exception exception = (Exception) parcel.readSerializable();
                float[] points = parcel.createFloatArray();
                Intrinsics.checkNotNull(points);
                Rect rect = (Rect) parcel.readParcelable(Rect.class.getClassLoader());
                Rect otherRect = (Rect) parcel.readParcelable(Rect.class.getClassLoader());
                int firstValue = parcel.readInt();
                int secondValue = parcel.readInt();
                // The constructor order differs from the read order: otherRect goes after
                // firstValue, not next to rect.
                return new CropImage.ActivityResult(sourceUri, targetUri, exception, points, rect, firstValue, otherRect, secondValue);
            case 20:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // l1 and n1 get defaults that the last reads overwrite.
                u_2 options = new u_2(0);
                options.l1 = "";
                options.n1 = -1;
                options.Y = parcel.readByte() != 0;
                options.X = parcel.readByte() != 0;
                // Enum fields are stored as ordinals and mapped through values(), so an ordinal
                // outside the range throws ArrayIndexOutOfBoundsException, e.g. ordinal 5 for an
                // enum of three constants.
                options.Z = y_2.values()[parcel.readInt()];
                options.f0 = w_2.values()[parcel.readInt()];
                options.g0 = parcel.readFloat();
                options.h0 = parcel.readFloat();
                options.i0 = parcel.readFloat();
                options.j0 = z_2.values()[parcel.readInt()];
                options.k0 = f0_2.values()[parcel.readInt()];
                options.l0 = parcel.readByte() != 0;
                options.n0 = parcel.readByte() != 0;
                options.o0 = parcel.readInt();
                options.p0 = parcel.readByte() != 0;
                options.q0 = parcel.readByte() != 0;
                options.r0 = parcel.readByte() != 0;
                options.s0 = parcel.readInt();
                options.t0 = parcel.readFloat();
                options.u0 = parcel.readByte() != 0;
                options.v0 = parcel.readInt();
                options.w0 = parcel.readInt();
                options.x0 = parcel.readFloat();
                options.y0 = parcel.readInt();
                options.z0 = parcel.readFloat();
                options.A0 = parcel.readFloat();
                options.B0 = parcel.readFloat();
                options.C0 = parcel.readInt();
                options.D0 = parcel.readInt();
                options.E0 = parcel.readFloat();
                options.F0 = parcel.readInt();
                options.G0 = parcel.readInt();
                options.H0 = parcel.readInt();
                options.I0 = parcel.readInt();
                options.J0 = parcel.readInt();
                options.K0 = parcel.readInt();
                options.L0 = parcel.readInt();
                options.M0 = parcel.readInt();
                // The label is required to be non-null, unlike d1 below, which is read the same
                // way without a check.
                CharSequence label = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
                Intrinsics.checkNotNullExpressionValue(label, "CHAR_SEQUENCE_CREATOR.createFromParcel(parcel)");
                options.N0 = label;
                options.O0 = parcel.readInt();
                options.P0 = (Uri) parcel.readParcelable(Uri.class.getClassLoader());
                // The compress format is stored by constant name, and valueOf throws
                // IllegalArgumentException for a name that matches no Bitmap.CompressFormat
                // constant.
                String formatName = parcel.readString();
                Intrinsics.checkNotNull(formatName);
                options.Q0 = Bitmap.CompressFormat.valueOf(formatName);
                options.R0 = parcel.readInt();
                options.S0 = parcel.readInt();
                options.T0 = parcel.readInt();
                // o1 is picked by index out of the array returned by x_2.l(5), in the same way as
                // the enum ordinals above.
                options.o1 = x_2.l(5)[parcel.readInt()];
                options.U0 = parcel.readByte() != 0;
                options.V0 = (Rect) parcel.readParcelable(Rect.class.getClassLoader());
                options.W0 = parcel.readInt();
                options.X0 = parcel.readByte() != 0;
                options.Y0 = parcel.readByte() != 0;
                options.Z0 = parcel.readByte() != 0;
                options.a1 = parcel.readInt();
                options.b1 = parcel.readByte() != 0;
                options.c1 = parcel.readByte() != 0;
                options.d1 = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
                options.e1 = parcel.readInt();
                options.f1 = parcel.readByte() != 0;
                options.g1 = parcel.readByte() != 0;
                options.h1 = parcel.readString();
                options.i1 = parcel.createStringArrayList();
                options.j1 = parcel.readFloat();
                options.k1 = parcel.readInt();
                // The trailing text must be non-null and replaces the default set for l1 at the
                // start of this case.
                String trailingText = parcel.readString();
                Intrinsics.checkNotNull(trailingText);
                options.l1 = trailingText;
                options.m0 = parcel.readByte() != 0;
                options.m1 = parcel.readInt();
                options.n1 = parcel.readInt();
                return options;
            case 21:
                return new d6.a_2(parcel);
            case 22:
                return new d6.b_2(parcel);
            case 23:
                return new j_2(parcel);
            case 24:
                return new i_2(parcel);
            case 25:
                return new t6.b_2(parcel);
            case 26:
                // The text must be non-null, and although it is read before the int, it is passed
                // to the constructor second.
                String text = parcel.readString();
                Objects.requireNonNull(text);
                int number = parcel.readInt();
                return new u6.a_2(number, text);
            case 27:
                return new v6.a_2(parcel);
            case 28:
                return new w6.a_2(parcel);
            // Index 29 and any index not listed above, including negative ones, build w6.b_2.
            default:
                return new w6.b_2(parcel);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // Each index allocates an array of the same class that createFromParcel builds for it, so
        // the two switches must keep identical mappings, with the default again covering every
        // unlisted index.
        switch (this.type) {
            case 0:
                return new MediaBrowserCompat$MediaItem[size];
            case 1:
                return new MediaDescriptionCompat[size];
            case 2:
                return new MediaMetadataCompat[size];
            case 3:
                return new RatingCompat[size];
            case 4:
                return new a.e_2[size];
            case 5:
                return new ActivityResult[size];
            case 6:
                return new IntentSenderRequest[size];
            case 7:
                return new p0_2[size];
            case 8:
                return new l_2[size];
            case 9:
                return new g2.b_2[size];
            case 10:
                return new g2.c_2[size];
            case 11:
                return new i0_2[size];
            case 12:
                return new m0_2[size];
            case 13:
                return new g2.p0_2[size];
            case 14:
                return new t2.i0_2[size];
            case 15:
                return new b2_2[size];
            case 16:
                return new c2_2[size];
            case 17:
                return new ParcelImpl[size];
            case 18:
                return new g_2[size];
            case 19:
                return new CropImage.ActivityResult[size];
            case 20:
                return new u_2[size];
            case 21:
                return new d6.a_2[size];
            case 22:
                return new d6.b_2[size];
            case 23:
                return new j_2[size];
            case 24:
                return new i_2[size];
            case 25:
                return new t6.b_2[size];
            case 26:
                return new u6.a_2[size];
            case 27:
                return new v6.a_2[size];
            case 28:
                return new w6.a_2[size];
            default:
                return new w6.b_2[size];
        }
    }
}
