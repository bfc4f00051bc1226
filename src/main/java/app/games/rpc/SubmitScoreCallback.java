package app.games.rpc;

import com.google.android.gms.common.data.DataHolder;

/**
 * Result callback wrapping a score submission from transaction 12011 in a PlayerBuffer.
 */
public final class SubmitScoreCallback extends GamesClientImpl2.HolderCallback<Object> {
    public SubmitScoreCallback(y4.ResultHolder callback) {
        super(callback);
    }

    @Override
    public final void onDataEvent(DataHolder dataHolder) {
        deliverResult(new GamesClientImpl2.PlayerBuffer(dataHolder));
    }
}
