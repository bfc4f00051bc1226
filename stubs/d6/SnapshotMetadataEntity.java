/* Replaces outside library code: a snapshot's frozen metadata. */
package d6;

public final class SnapshotMetadataEntity implements SnapshotMetadata {

    private final String snapshotId;

    private final String uniqueName;

    private final String description;

    /**
     * Only three fields; the library's entity also holds title, cover image and played time.
     */
    public SnapshotMetadataEntity(String snapshotId, String uniqueName, String description) {
        this.snapshotId = snapshotId;
        this.uniqueName = uniqueName;
        this.description = description;
    }

    public SnapshotMetadataEntity(SnapshotMetadata metadata) {
        this(metadata.getSnapshotId(), metadata.getUniqueName(), metadata.getDescription());
    }

    @Override
    public String getSnapshotId() {
        return snapshotId;
    }

    @Override
    public String getUniqueName() {
        return uniqueName;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public SnapshotMetadata freeze() {
        return this;
    }
}
