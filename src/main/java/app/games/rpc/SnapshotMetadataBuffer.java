/*
 * Exposes each row of a DataHolder as snapshot metadata built from that row's snapshot_id,
 * unique_name and description columns, with the holder and its row count managed by the base
 * buffer.
 */
package app.games.rpc;

import com.google.android.gms.common.data.DataHolder;

/**
 * Snapshot metadata read from the rows of a holder.
 */
public final class SnapshotMetadataBuffer extends z4.AbstractDataBuffer<d6.SnapshotMetadata> {

    public SnapshotMetadataBuffer(DataHolder holder) {
        super(holder);
    }

    @Override
    public final d6.SnapshotMetadata get(int position) {
        return new d6.SnapshotMetadataEntity(dataHolder.getString("snapshot_id", position),
                dataHolder.getString("unique_name", position), dataHolder.getString("description", position));
    }
}
