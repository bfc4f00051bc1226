/*
 * Exercises the client's leaderboard calls against the service fixture. Each call is tried in its
 * task form, and where there is one also in its holder form, whose result field is cast to the
 * buffer type that call produces. Every test starts from the same four scores on one board, so the
 * asserted ranks all follow from that data. The asserts treat p1 as the signed-in player, whose
 * own entry and centred window they check. An unknown board id is expected to fail the task form
 * with one fixed status code.
 */
package app.games.rpc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

import org.junit.Before;
import org.junit.Test;

import standin.StandInGamesService;

public class LeaderboardsTest extends GamesTestBase {

    /**
     * Short alias so that every span argument below reads the same way.
     */
    public static final int ALL_TIME = StandInGamesService.SPAN_ALL_TIME;

    @Before
    public void addData() {
        long now = System.currentTimeMillis();
        service.addLeaderboard("high", "High scores");
        service.addLeaderboard("fast", "Fastest");
        // Ranking "high" by score gives p2 900 at rank 1, p1 500 at 2, p3 300 at 3 and p9 100 at
        // 4. "fast" gets no scores and only serves the by-id lookup.
        service.addScore("high", "p1", 500, now);
        service.addScore("high", "p2", 900, now);
        // p3's score is stamped three days back (259,200,000 ms). The daily load below leaves it
        // out, which is why the daily count is 3 rather than 4.
        service.addScore("high", "p3", 300, now - 3 * 24 * 60 * 60 * 1000L);
        service.addScore("high", "p9", 100, now);
    }

    @Test
    public void loadAllLeaderboardsAndOne() throws RemoteException {
        TaskCompletionSource<w5.AnnotatedData<b6.LeaderboardBuffer>> all = new TaskCompletionSource<>();
        client.loadQuestsFlushed(all, false);
        // Two boards were added, so the full list has two entries.
        assertEquals(2, result(all).get().getCount());
        TaskCompletionSource<w5.AnnotatedData<b6.Leaderboard>> one = new TaskCompletionSource<>();
        client.loadQuestsResult(one, "fast", false);
        assertEquals("Fastest", result(one).get().getDisplayName());

        Holder<Object> holder = new Holder<>();
        client.setBooleanNotify(holder, false);
        // The holder form of the same load must report the same two boards.
        assertEquals(2, ((GamesClientImpl2.QuestBuffer) holder.result).result.getCount());
        client.setNotifyFlag(holder, "high", false);
        assertEquals("high", ((GamesClientImpl2.QuestBuffer) holder.result).result.get(0).getLeaderboardId());
        TaskCompletionSource<w5.AnnotatedData<b6.Leaderboard>> unknown = new TaskCompletionSource<>();
        client.loadQuestsResult(unknown, "slow", false);
        // An id that was never added, here "slow", fails the task instead of yielding empty data;
        // 26551 is the code asserted for that case.
        assertEquals(26551, failure(unknown).getStatusCode());
    }

    @Test
    public void topScoresByTimeSpanAndMorePages() throws RemoteException {
        TaskCompletionSource<w5.AnnotatedData<w5.LeaderboardsClient.LeaderboardScores>> top = new TaskCompletionSource<>();
        // The fourth argument 0 is the collection (RulesTest passes COLLECTION_FRIENDS in that
        // spot), and 2 caps the rows. The answer is therefore ranks 1 and 2, with p2 first.
        client.loadSnapshotsResult(top, "high", ALL_TIME, 0, 2, false);
        w5.LeaderboardsClient.LeaderboardScores scores = result(top).get();
        assertEquals("High scores", scores.getLeaderboard().getDisplayName());
        assertEquals("p2", scores.getScores().get(0).getScoreHolderId());
        assertEquals(2, scores.getScores().getCount());

        TaskCompletionSource<w5.AnnotatedData<w5.LeaderboardsClient.LeaderboardScores>> next = new TaskCompletionSource<>();
        // Passing the returned buffer back continues after it. Asking for 2 rows gives p3 at rank
        // 3, then p9 with raw score 100.
        client.loadSnapshotsByIdResult(next, scores.getScores(), 0, 2);
        b6.LeaderboardScoreBuffer page = result(next).get().getScores();
        assertEquals(3, page.get(0).getRank());
        assertEquals(100, page.get(1).getRawScore());

        Holder<Object> holder = new Holder<>();
        // The daily span drops p3 and leaves p2, p1 and p9. The SnapshotsLoadBuffer carries both
        // the rows (contents) and the board (result).
        client.loadRoomsOptionsNotify(holder, "high", StandInGamesService.SPAN_DAILY, 0, 10, false);
        GamesClientImpl2.SnapshotsLoadBuffer daily = (GamesClientImpl2.SnapshotsLoadBuffer) holder.result;
        assertEquals(3, daily.contents.getCount());
        assertEquals("high", daily.result.getLeaderboardId());
        // The holder is reused, so its result now holds only this second load's buffer.
        client.loadRequestsForPlayer(holder, daily.contents, 1, 2);
        assertEquals(2, ((GamesClientImpl2.SnapshotsLoadBuffer) holder.result).contents.getCount());
    }

    @Test
    public void playerCenteredScores() throws RemoteException {
        TaskCompletionSource<w5.AnnotatedData<w5.LeaderboardsClient.LeaderboardScores>> centred = new TaskCompletionSource<>();
        // With one row, the window centred on the current player holds just p1, at its overall
        // rank 2 rather than the top score.
        client.loadRoomsResult(centred, "high", ALL_TIME, 0, 1, false);
        b6.LeaderboardScoreBuffer scores = result(centred).get().getScores();
        assertEquals(1, scores.getCount());
        assertEquals("p1", scores.get(0).getScoreHolderId());
        assertEquals(2, scores.get(0).getRank());
        Holder<Object> holder = new Holder<>();
        // Three rows centred on p1 give p2, p1, p3, which puts p1 at index 1.
        client.loadRoomsWithOptions(holder, "high", ALL_TIME, 0, 3, false);
        assertEquals("p1", ((GamesClientImpl2.SnapshotsLoadBuffer) holder.result).contents.get(1).getScoreHolderId());
    }

    @Test
    public void playerScore() throws RemoteException {
        TaskCompletionSource<w5.AnnotatedData<b6.LeaderboardScore>> own = new TaskCompletionSource<>();
        // Loads the current player's own entry on the board: p1's 500.
        client.loadLeaderboardResult(own, "high", ALL_TIME, 0);
        assertEquals(500, result(own).get().getRawScore());
        Holder<Object> holder = new Holder<>();
        // The holder form reports p1's rank, 2, behind p2's 900.
        client.loadLeaderboardNotify(holder, "high", "high", ALL_TIME, 0);
        assertEquals(2, ((GamesClientImpl2.GameBuffer) holder.result).result.getRank());
        // Calling the service directly with a SnapshotCallbackLoad bound to this client loads a
        // named player's entry, here p2's 900, instead of the current player's.
        TaskCompletionSource<w5.AnnotatedData<b6.LeaderboardScore>> other = new TaskCompletionSource<>();
        ((GamesService) client.getService()).loadPlayerScore(client.new SnapshotCallbackLoad(other), "p2", "high",
                ALL_TIME, 0);
        assertEquals(900, result(other).get().getRawScore());
    }

    @Test
    public void submitScoreAsTaskHolderAndQuietly() throws RemoteException {
        TaskCompletionSource<b6.ScoreSubmissionData> lower = new TaskCompletionSource<>();
        // 400 is below p1's stored 500, so this submission is not a new best.
        client.loadSubmitScoreResult(lower, "high", 400, null);
        assertFalse(result(lower).isNewBest());
        Holder<Object> holder = new Holder<>();
        // 700 beats 500 and becomes the stored best; the tag is passed but never checked.
        client.submitScoreNotify(holder, "high", 700, "tag");
        b6.ScoreSubmissionData data = ((GamesClientImpl2.PlayerBuffer) holder.result).result;
        assertTrue(data.isNewBest());
        assertEquals(700, data.getRawScore());
        // The quiet form gives back nothing to check, so its effect is read back below.
        client.submitScoreQuietly("high", 950, null);

        TaskCompletionSource<w5.AnnotatedData<b6.LeaderboardScore>> own = new TaskCompletionSource<>();
        client.loadLeaderboardResult(own, "high", ALL_TIME, 0);
        // 950 is now p1's best and outranks p2's 900, which moves p1 to rank 1.
        assertEquals(950, result(own).get().getRawScore());
        assertEquals(1, result(own).get().getRank());
        TaskCompletionSource<b6.ScoreSubmissionData> unknown = new TaskCompletionSource<>();
        client.loadSubmitScoreResult(unknown, "slow", 1, null);
        assertEquals(26551, failure(unknown).getStatusCode());
        // For the same unknown board, the holder form still sets a PlayerBuffer with a non-null
        // result instead of failing.
        client.submitScoreNotify(holder, "slow", 1, null);
        assertNotNull(((GamesClientImpl2.PlayerBuffer) holder.result).result);
    }
}
