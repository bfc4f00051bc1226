/* Replaces outside library code: a frozen score. */
package b6;

public final class LeaderboardScoreEntity implements LeaderboardScore {

    private final String scoreHolderId;

    private final long rank;

    private final long rawScore;

    public LeaderboardScoreEntity(String scoreHolderId, long rank, long rawScore) {
        this.scoreHolderId = scoreHolderId;
        this.rank = rank;
        this.rawScore = rawScore;
    }

    @Override
    public String getScoreHolderId() {
        return scoreHolderId;
    }

    @Override
    public long getRank() {
        return rank;
    }

    @Override
    public long getRawScore() {
        return rawScore;
    }

    @Override
    public LeaderboardScore freeze() {
        return this;
    }
}
