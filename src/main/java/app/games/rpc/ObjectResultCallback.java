/*
 * Answers the onGameDetailsLoaded callback by wrapping its DataHolder in a
 * GamesClientImpl2.GameBufferHolder and passing that to the wrapped result holder.
 */
package app.games.rpc;

import com.google.android.gms.common.data.DataHolder;

/**
 * Result callback wrapping object responses.
 */
public final class ObjectResultCallback extends GamesClientImpl2.HolderCallback<Object> {
    public ObjectResultCallback(y4.ResultHolder callback) {
        super(callback);
    }

    @Override
    public final void onGameDetailsLoaded(DataHolder dataHolder) {
        deliverResult(new GamesClientImpl2.GameBufferHolder(dataHolder));
    }
}
