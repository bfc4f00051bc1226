/*
 * Answers the onScoresLoaded callback by wrapping its DataHolder in a
 * GamesClientImpl2.SnapshotBuffer and passing that to the wrapped result holder through
 * deliverResult.
 */
package app.games.rpc;

import com.google.android.gms.common.data.DataHolder;

/**
 * Result callback wrapping a {@link GamesClientImpl2.SnapshotBuffer} response.
 */
public final class DataHolderListCallback extends GamesClientImpl2.HolderCallback<Object> {

    public DataHolderListCallback(y4.ResultHolder callback) {
        super(callback);
    }

    @Override
    public final void onScoresLoaded(DataHolder dataHolder) {
        deliverResult(new GamesClientImpl2.SnapshotBuffer(dataHolder));
    }
}
