/* Replaces outside library code: a leaderboard as a buffer row or a frozen entity. */
package b6;

public interface Leaderboard {

    String getLeaderboardId();

    String getDisplayName();

    Leaderboard freeze();
}
