/* Replaces outside library code: the bytes of an opened snapshot, with the request that opened them. */
package l5;

import android.os.Parcel;
import android.os.Parcelable;

public final class Contents implements Parcelable {

    public static final Creator<Contents> CREATOR = new Creator<Contents>() {
        @Override
        public Contents createFromParcel(Parcel in) {
            return new Contents(in.readInt(), in.createByteArray());
        }

        @Override
        public Contents[] newArray(int size) {
            return new Contents[size];
        }
    };

    private final int requestId;

    /**
     * Bytes live in memory and parcel inline; the library's Contents carries a file descriptor
     * instead.
     */
    private byte[] bytes;

    public Contents(int requestId, byte[] bytes) {
        this.requestId = requestId;
        this.bytes = bytes;
    }

    public int getRequestId() {
        return requestId;
    }

    public byte[] getBytes() {
        return bytes;
    }

    public void setBytes(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(requestId);
        out.writeByteArray(bytes);
    }
}
