package app.games.rpc;

import com.google.android.gms.common.data.DataHolder;

/**
 * Result callback wrapping player stats from transaction 15001 in an ExperienceBuffer.
 */
public final class StatsLoadCallback extends GamesClientImpl2.HolderCallback<Object> {
    public StatsLoadCallback(y4.ResultHolder callback) {
        super(callback);
    }

    @Override
    public final void onAchievementsUnlocked(DataHolder dataHolder) {
        deliverResult(new GamesClientImpl2.ExperienceBuffer(dataHolder));
    }
}
