/* Replaces outside library code: an opened snapshot, its metadata and its contents. */
package d6;

public interface Snapshot {

    SnapshotMetadata getMetadata();

    SnapshotContents getSnapshotContents();
}
