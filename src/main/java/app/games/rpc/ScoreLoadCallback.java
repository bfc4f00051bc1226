package app.games.rpc;

import com.google.android.gms.common.data.DataHolder;

/**
 * Result callback wrapping the player's score from transaction 8001 in a GameBuffer.
 */
public final class ScoreLoadCallback extends GamesClientImpl2.HolderCallback<Object> {
    public ScoreLoadCallback(y4.ResultHolder callback) {
        super(callback);
    }

    @Override
    public final void onNotificationsLoaded(DataHolder dataHolder) {
        deliverResult(new GamesClientImpl2.GameBuffer(dataHolder));
    }
}
