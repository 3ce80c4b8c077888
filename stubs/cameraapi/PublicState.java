// Stand-in for CameraX's CameraState (androidx.camera is not served): the public state code
// (1 pending open, 2 opening, 3 open, 4 closing, 5 closed) and its reason.
package cameraapi;

import java.util.Objects;

public final class PublicState {
    public final int type;
    public final Reason error;

    public PublicState(int type, Reason error) {
        this.type = type;
        this.error = error;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof PublicState)) {
            return false;
        }
        PublicState other = (PublicState) o;
        return type == other.type && Objects.equals(error, other.error);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, error);
    }

    @Override
    public String toString() {
        return "CameraState{type=" + type + ", error=" + error + "}";
    }
}
