/* Replaces outside library code: an opened snapshot. */
package d6;

public final class SnapshotEntity implements Snapshot {

    private final SnapshotMetadata metadata;

    private final SnapshotContents contents;

    public SnapshotEntity(SnapshotMetadata metadata, SnapshotContents contents) {
        this.metadata = metadata;
        this.contents = contents;
    }

    @Override
    public SnapshotMetadata getMetadata() {
        return metadata;
    }

    @Override
    public SnapshotContents getSnapshotContents() {
        return contents;
    }
}
