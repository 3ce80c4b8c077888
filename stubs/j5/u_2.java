// Stand-in for the cropper's CropImageOptions under its shrunk field names (the served 4.5.0 parcels a different layout).
package j5;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.List;

/**
 * The options a_2 (index 20) reads field by field; written in that order. Enums go by ordinal,
 * o1 is an unboxed enum (ordinal + 1, see app.dispatch.x_2), the compress format by its name.
 */
public final class u_2 implements Parcelable {
    public boolean Y;
    public boolean X;
    public y_2 Z;
    public w_2 f0;
    public float g0;
    public float h0;
    public float i0;
    public z_2 j0;
    public f0_2 k0;
    public boolean l0;
    public boolean n0;
    public int o0;
    public boolean p0;
    public boolean q0;
    public boolean r0;
    public int s0;
    public float t0;
    public boolean u0;
    public int v0;
    public int w0;
    public float x0;
    public int y0;
    public float z0;
    public float A0;
    public float B0;
    public int C0;
    public int D0;
    public float E0;
    public int F0;
    public int G0;
    public int H0;
    public int I0;
    public int J0;
    public int K0;
    public int L0;
    public int M0;
    public CharSequence N0;
    public int O0;
    public Uri P0;
    public Bitmap.CompressFormat Q0;
    public int R0;
    public int S0;
    public int T0;
    public int o1;
    public boolean U0;
    public Rect V0;
    public int W0;
    public boolean X0;
    public boolean Y0;
    public boolean Z0;
    public int a1;
    public boolean b1;
    public boolean c1;
    public CharSequence d1;
    public int e1;
    public boolean f1;
    public boolean g1;
    public String h1;
    public List<String> i1;
    public float j1;
    public int k1;
    public String l1;
    public boolean m0;
    public int m1;
    public int n1;

    // a_2 passes 0 and then sets every field itself.
    public u_2(int unused) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (this.Y ? 1 : 0));
        dest.writeByte((byte) (this.X ? 1 : 0));
        dest.writeInt(this.Z.ordinal());
        dest.writeInt(this.f0.ordinal());
        dest.writeFloat(this.g0);
        dest.writeFloat(this.h0);
        dest.writeFloat(this.i0);
        dest.writeInt(this.j0.ordinal());
        dest.writeInt(this.k0.ordinal());
        dest.writeByte((byte) (this.l0 ? 1 : 0));
        dest.writeByte((byte) (this.n0 ? 1 : 0));
        dest.writeInt(this.o0);
        dest.writeByte((byte) (this.p0 ? 1 : 0));
        dest.writeByte((byte) (this.q0 ? 1 : 0));
        dest.writeByte((byte) (this.r0 ? 1 : 0));
        dest.writeInt(this.s0);
        dest.writeFloat(this.t0);
        dest.writeByte((byte) (this.u0 ? 1 : 0));
        dest.writeInt(this.v0);
        dest.writeInt(this.w0);
        dest.writeFloat(this.x0);
        dest.writeInt(this.y0);
        dest.writeFloat(this.z0);
        dest.writeFloat(this.A0);
        dest.writeFloat(this.B0);
        dest.writeInt(this.C0);
        dest.writeInt(this.D0);
        dest.writeFloat(this.E0);
        dest.writeInt(this.F0);
        dest.writeInt(this.G0);
        dest.writeInt(this.H0);
        dest.writeInt(this.I0);
        dest.writeInt(this.J0);
        dest.writeInt(this.K0);
        dest.writeInt(this.L0);
        dest.writeInt(this.M0);
        TextUtils.writeToParcel(this.N0, dest, flags);
        dest.writeInt(this.O0);
        dest.writeParcelable(this.P0, flags);
        dest.writeString(this.Q0.name());
        dest.writeInt(this.R0);
        dest.writeInt(this.S0);
        dest.writeInt(this.T0);
        // An o1 of 1 is written as 0, and an o1 of 0 would be written as -1.
        dest.writeInt(this.o1 - 1);
        dest.writeByte((byte) (this.U0 ? 1 : 0));
        dest.writeParcelable(this.V0, flags);
        dest.writeInt(this.W0);
        dest.writeByte((byte) (this.X0 ? 1 : 0));
        dest.writeByte((byte) (this.Y0 ? 1 : 0));
        dest.writeByte((byte) (this.Z0 ? 1 : 0));
        dest.writeInt(this.a1);
        dest.writeByte((byte) (this.b1 ? 1 : 0));
        dest.writeByte((byte) (this.c1 ? 1 : 0));
        TextUtils.writeToParcel(this.d1, dest, flags);
        dest.writeInt(this.e1);
        dest.writeByte((byte) (this.f1 ? 1 : 0));
        dest.writeByte((byte) (this.g1 ? 1 : 0));
        dest.writeString(this.h1);
        dest.writeStringList(this.i1);
        dest.writeFloat(this.j1);
        dest.writeInt(this.k1);
        dest.writeString(this.l1);
        dest.writeByte((byte) (this.m0 ? 1 : 0));
        dest.writeInt(this.m1);
        dest.writeInt(this.n1);
    }
}
