/* Replaces outside library code: the player statistics a load answers, one a row. */
package e6;

import com.google.android.gms.common.data.DataHolder;

import z4.AbstractDataBuffer;

public final class PlayerStatsBuffer extends AbstractDataBuffer<PlayerStats> {

    public PlayerStatsBuffer(DataHolder dataHolder) {
        super(dataHolder);
    }

    @Override
    public PlayerStats get(int position) {
        return new PlayerStatsEntity(dataHolder.getInteger("num_sessions", position),
                dataHolder.getInteger("days_since_last_played", position));
    }
}
