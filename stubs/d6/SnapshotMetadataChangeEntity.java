/* Replaces outside library code: the metadata a commit changes, parcelable; the cover image stays on this side. */
package d6;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.data.BitmapTeleporter;

public final class SnapshotMetadataChangeEntity implements SnapshotMetadataChange, Parcelable {

    public static final Creator<SnapshotMetadataChangeEntity> CREATOR = new Creator<SnapshotMetadataChangeEntity>() {
        @Override
        public SnapshotMetadataChangeEntity createFromParcel(Parcel in) {
            return new SnapshotMetadataChangeEntity(in.readString(), null);
        }

        @Override
        public SnapshotMetadataChangeEntity[] newArray(int size) {
            return new SnapshotMetadataChangeEntity[size];
        }
    };

    private final String description;

    private final BitmapTeleporter coverImageTeleporter;

    public SnapshotMetadataChangeEntity(String description, BitmapTeleporter coverImageTeleporter) {
        this.description = description;
        this.coverImageTeleporter = coverImageTeleporter;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public BitmapTeleporter getCoverImageTeleporter() {
        return coverImageTeleporter;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Only the description is parcelled; the library's entity also parcels played time and
        // progress value.
        out.writeString(description);
    }
}
