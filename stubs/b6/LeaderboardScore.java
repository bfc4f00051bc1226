/* Replaces outside library code: a score as a buffer row or a frozen entity. */
package b6;

public interface LeaderboardScore {

    String getScoreHolderId();

    long getRank();

    long getRawScore();

    LeaderboardScore freeze();
}
