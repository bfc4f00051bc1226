/*
 * Turns the holder from the current-player reply into one frozen player, or null when the holder
 * has no rows, and passes it to each registered listener's onCurrentPlayerChanged through
 * deliverResult.
 */
package app.games.rpc;

import com.google.android.gms.common.data.DataHolder;

/**
 * Listener callback that hands the current player from transaction 5007, frozen, to the
 * registered listener.
 */
public final class CurrentPlayerCallback extends GamesClientImpl2.CallbackHolder<w5.GamesEvent> {
    public CurrentPlayerCallback(y4.ListenerHolder<w5.GamesEvent> listenerHolder) {
        super(listenerHolder);
    }

    @Override
    public final void onMembersLoaded(DataHolder dataHolder) {
        PlayerBuffer buffer = new PlayerBuffer(dataHolder);
        w5.Player player;
        try {
            // The player is read inside the try so that release in the finally runs even when
            // reading or freezing throws.
            player = buffer.getCount() > 0 ? buffer.get(0).freeze() : null;
        } finally {
            buffer.release();
        }
        deliverResult(listener -> listener.onCurrentPlayerChanged(player));
    }
}
