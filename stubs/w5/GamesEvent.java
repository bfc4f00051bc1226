/* Replaces outside library code: a listener told of the current player when the service reports a change. */
package w5;

public interface GamesEvent {

    void onCurrentPlayerChanged(Player currentPlayer);
}
