/* Replaces outside library code: the leaderboard scores a score load answers. */
package w5;

import b6.Leaderboard;
import b6.LeaderboardScoreBuffer;

/**
 * Pairs a leaderboard with its score buffer, both handed back unchanged by the getters.
 */
public final class LeaderboardsClient {

    private LeaderboardsClient() {
    }

    public static final class LeaderboardScores {

        private final Leaderboard leaderboard;

        private final LeaderboardScoreBuffer scores;

        public LeaderboardScores(Leaderboard leaderboard, LeaderboardScoreBuffer scores) {
            this.leaderboard = leaderboard;
            this.scores = scores;
        }

        public Leaderboard getLeaderboard() {
            return leaderboard;
        }

        public LeaderboardScoreBuffer getScores() {
            return scores;
        }
    }
}
