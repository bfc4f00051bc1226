/* Replaces outside library code: a player as a buffer row or a frozen entity. */
package w5;

public interface Player {

    String getPlayerId();

    String getDisplayName();

    Player freeze();
}
