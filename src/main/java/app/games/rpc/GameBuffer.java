/*
 * Exposes each row of a DataHolder as a game built from that row's application_id and display_name
 * columns, with the holder and its row count managed by the base buffer.
 */
package app.games.rpc;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.GameEntity;

/**
 * Games read from the rows of a holder.
 */
public final class GameBuffer extends z4.AbstractDataBuffer<w5.Game> {

    public GameBuffer(DataHolder holder) {
        super(holder);
    }

    @Override
    public final w5.Game get(int position) {
        return new GameEntity(dataHolder.getString("application_id", position), dataHolder.getString("display_name", position));
    }
}
