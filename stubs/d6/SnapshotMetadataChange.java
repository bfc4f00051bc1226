/* Replaces outside library code: the metadata a commit changes. */
package d6;

import com.google.android.gms.common.data.BitmapTeleporter;

public interface SnapshotMetadataChange {

    String getDescription();

    BitmapTeleporter getCoverImageTeleporter();
}
