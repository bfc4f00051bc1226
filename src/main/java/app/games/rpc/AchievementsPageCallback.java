package app.games.rpc;

/**
 * Result callback delivering the flag from transaction 19002 as a BooleanResult.
 */
public final class AchievementsPageCallback extends GamesClientImpl2.HolderCallback<Object> {
    public AchievementsPageCallback(y4.ResultHolder callback) {
        super(callback);
    }

    @Override
    public final void onIntBooleanResult(int statusCode, boolean value) {
        deliverResult(new GamesClientImpl2.BooleanResult(w5.StatusCodes.toStatus(statusCode), value));
    }
}
