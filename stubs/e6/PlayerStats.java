/* Replaces outside library code: a player's play statistics as a buffer row or a frozen entity. */
package e6;

public interface PlayerStats {

    int getNumberOfSessions();

    int getDaysSinceLastPlayed();

    PlayerStats freeze();
}
