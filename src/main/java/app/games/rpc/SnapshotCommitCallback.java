package app.games.rpc;

import com.google.android.gms.common.data.DataHolder;

/**
 * Result callback wrapping committed snapshot metadata from transaction 12005 in a SnapshotMetadataResult.
 */
public final class SnapshotCommitCallback extends GamesClientImpl2.HolderCallback<Object> {
    public SnapshotCommitCallback(y4.ResultHolder callback) {
        super(callback);
    }

    @Override
    public final void onPlayerStatsLoaded(DataHolder dataHolder) {
        deliverResult(new GamesClientImpl2.SnapshotMetadataResult(dataHolder));
    }
}
