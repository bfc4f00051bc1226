package app.games.rpc;

/**
 * Result callback delivering the string from transaction 12012 as a StringResult.
 */
public final class InvitationsCallback extends GamesClientImpl2.HolderCallback<Object> {
    public InvitationsCallback(y4.ResultHolder callback) {
        super(callback);
    }

    @Override
    public final void onStatusWithKey(int statusCode, String value) {
        deliverResult(new GamesClientImpl2.StringResult(statusCode, value));
    }
}
