package app.games.rpc;

/**
 * Result callback delivering the capabilities from transaction 19001 as a VideoCapabilitiesResult.
 */
public final class GameSummaryCallback extends GamesClientImpl2.HolderCallback<Object> {
    public GameSummaryCallback(y4.ResultHolder callback) {
        super(callback);
    }

    @Override
    public final void onInfoReceived(int statusCode, f6.VideoCapabilities capabilities) {
        deliverResult(new GamesClientImpl2.VideoCapabilitiesResult(w5.StatusCodes.toStatus(statusCode), capabilities));
    }
}
