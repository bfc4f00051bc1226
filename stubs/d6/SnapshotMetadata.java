/* Replaces outside library code: a snapshot's metadata as a buffer row or a frozen entity. */
package d6;

public interface SnapshotMetadata {

    String getSnapshotId();

    String getUniqueName();

    String getDescription();

    SnapshotMetadata freeze();
}
