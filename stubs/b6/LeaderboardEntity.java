/* Replaces outside library code: a frozen leaderboard. */
package b6;

public final class LeaderboardEntity implements Leaderboard {

    private final String leaderboardId;

    private final String displayName;

    public LeaderboardEntity(String leaderboardId, String displayName) {
        this.leaderboardId = leaderboardId;
        this.displayName = displayName;
    }

    @Override
    public String getLeaderboardId() {
        return leaderboardId;
    }

    @Override
    public String getDisplayName() {
        return displayName;
    }

    @Override
    public Leaderboard freeze() {
        return this;
    }
}
