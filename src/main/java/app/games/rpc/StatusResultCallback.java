package app.games.rpc;

import com.google.android.gms.common.api.Status;

/**
 * Result callback that delivers a status once {@link GamesCallbacks#onSignedOut()} arrives.
 */
public final class StatusResultCallback extends GamesClientImpl2.HolderCallback<Status> {
    public StatusResultCallback(y4.ResultHolder callback) {
        super(callback);
    }

    /**
     * Sign-out carries no payload, so the delivered status is always built from code 0.
     */
    @Override
    public final void onSignedOut() {
        deliverResult(w5.GamesStatusUtils.forCode(0));
    }
}
