package app.games.rpc;

import android.os.Bundle;

/**
 * Result callback delivering the capture state from transaction 20020 as a CaptureStateResult.
 */
public final class CurrentPlayerLoadCallbackTop extends GamesClientImpl2.HolderCallback<Object> {
    public CurrentPlayerLoadCallbackTop(y4.ResultHolder callback) {
        super(callback);
    }

    @Override
    public final void onBundleDelivered(int statusCode, Bundle bundle) {
        deliverResult(new GamesClientImpl2.CaptureStateResult(w5.StatusCodes.toStatus(statusCode), f6.CaptureState.fromBundle(bundle)));
    }
}
