/* Replaces outside library code: the leaderboards a load answers, one a row. */
package b6;

import com.google.android.gms.common.data.DataHolder;

import z4.AbstractDataBuffer;

public final class LeaderboardBuffer extends AbstractDataBuffer<Leaderboard> {

    public LeaderboardBuffer(DataHolder dataHolder) {
        super(dataHolder);
    }

    @Override
    public Leaderboard get(int position) {
        return new LeaderboardEntity(dataHolder.getString("leaderboard_id", position),
                dataHolder.getString("name", position));
    }
}
