/* Replaces outside library code: what opening a snapshot answers, an open snapshot or a conflict. */
package w5;

import com.google.android.gms.common.api.Status;

import d6.Snapshot;
import d6.SnapshotContents;
import d6.SnapshotMetadata;
import x4.ApiException;

/**
 * Holds what opening a snapshot gives back: DataOrConflict counts as a conflict whenever its
 * conflict is non-null, whatever its data, while SnapshotConflict and
 * SnapshotContentUnavailableException only store and return what they are given.
 */
public final class SnapshotsClient {

    private SnapshotsClient() {
    }

    public static final class DataOrConflict<T> {

        private final T data;

        private final SnapshotConflict conflict;

        public DataOrConflict(T data, SnapshotConflict conflict) {
            this.data = data;
            this.conflict = conflict;
        }

        public T getData() {
            return data;
        }

        public SnapshotConflict getConflict() {
            return conflict;
        }

        public boolean isConflict() {
            return conflict != null;
        }
    }

    public static final class SnapshotConflict {

        private final Snapshot snapshot;

        private final String conflictId;

        private final Snapshot conflictingSnapshot;

        private final SnapshotContents resolutionContents;

        public SnapshotConflict(Snapshot snapshot, String conflictId, Snapshot conflictingSnapshot,
                SnapshotContents resolutionContents) {
            this.snapshot = snapshot;
            this.conflictId = conflictId;
            this.conflictingSnapshot = conflictingSnapshot;
            this.resolutionContents = resolutionContents;
        }

        public Snapshot getSnapshot() {
            return snapshot;
        }

        public String getConflictId() {
            return conflictId;
        }

        public Snapshot getConflictingSnapshot() {
            return conflictingSnapshot;
        }

        public SnapshotContents getResolutionSnapshotContents() {
            return resolutionContents;
        }
    }

    public static final class SnapshotContentUnavailableException extends ApiException {

        private final SnapshotMetadata metadata;

        public SnapshotContentUnavailableException(Status status, SnapshotMetadata metadata) {
            super(status);
            this.metadata = metadata;
        }

        public SnapshotMetadata getSnapshotMetadata() {
            return metadata;
        }
    }
}
