/* Replaces outside library code: a player's frozen play statistics. */
package e6;

public final class PlayerStatsEntity implements PlayerStats {

    private final int numberOfSessions;

    private final int daysSinceLastPlayed;

    /**
     * The library's stats also give average session length, purchases and churn probability.
     */
    public PlayerStatsEntity(int numberOfSessions, int daysSinceLastPlayed) {
        this.numberOfSessions = numberOfSessions;
        this.daysSinceLastPlayed = daysSinceLastPlayed;
    }

    public PlayerStatsEntity(PlayerStats stats) {
        this(stats.getNumberOfSessions(), stats.getDaysSinceLastPlayed());
    }

    @Override
    public int getNumberOfSessions() {
        return numberOfSessions;
    }

    @Override
    public int getDaysSinceLastPlayed() {
        return daysSinceLastPlayed;
    }

    @Override
    public PlayerStats freeze() {
        return this;
    }
}
