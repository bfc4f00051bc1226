/* Replaces outside library code: what video capture this device supports, parcelable. */
package f6;

import android.os.Parcel;
import android.os.Parcelable;

public final class VideoCapabilities implements Parcelable {

    public static final Creator<VideoCapabilities> CREATOR = new Creator<VideoCapabilities>() {
        @Override
        public VideoCapabilities createFromParcel(Parcel in) {
            return new VideoCapabilities(in.readInt() != 0, in.readInt() != 0);
        }

        @Override
        public VideoCapabilities[] newArray(int size) {
            return new VideoCapabilities[size];
        }
    };

    private final boolean cameraSupported;

    private final boolean micSupported;

    public VideoCapabilities(boolean cameraSupported, boolean micSupported) {
        this.cameraSupported = cameraSupported;
        this.micSupported = micSupported;
    }

    public boolean isCameraSupported() {
        return cameraSupported;
    }

    public boolean isMicSupported() {
        return micSupported;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Only these two flags are parcelled; the library's class also carries storage support,
        // capture modes and quality levels.
        out.writeInt(cameraSupported ? 1 : 0);
        out.writeInt(micSupported ? 1 : 0);
    }
}
