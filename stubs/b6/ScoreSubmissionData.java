/* Replaces outside library code: what a score submission answers, read from its first row. */
package b6;

import com.google.android.gms.common.data.DataHolder;

public final class ScoreSubmissionData {

    private final String leaderboardId;

    private final long rawScore;

    private final boolean newBest;

    public ScoreSubmissionData(DataHolder dataHolder) {
        // A failed submission answers no row.
        boolean empty = dataHolder.getCount() == 0;
        leaderboardId = empty ? null : dataHolder.getString("leaderboard_id", 0);
        rawScore = empty ? 0 : dataHolder.getLong("raw_score", 0);
        newBest = !empty && dataHolder.getBoolean("new_best", 0);
    }

    public String getLeaderboardId() {
        return leaderboardId;
    }

    public long getRawScore() {
        return rawScore;
    }

    public boolean isNewBest() {
        return newBest;
    }
}
