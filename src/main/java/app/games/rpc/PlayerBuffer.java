/*
 * Exposes each row of a DataHolder as a player built from that row's player_id and display_name
 * columns, with the holder and its row count managed by the base buffer.
 */
package app.games.rpc;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.PlayerEntity;

/**
 * Players read from the rows of a holder.
 */
public final class PlayerBuffer extends z4.AbstractDataBuffer<w5.Player> {

    public PlayerBuffer(DataHolder holder) {
        super(holder);
    }

    @Override
    public final w5.Player get(int position) {
        return new PlayerEntity(dataHolder.getString("player_id", position), dataHolder.getString("display_name", position));
    }
}
