/*
 * Runs one session end to end under Robolectric. It binds StandInGamesService to the games start
 * intent and seeds players, a game, a leaderboard with one score, an achievement and an event. It
 * then connects and submits scores, reads the top scores, unlocks an achievement, batches event
 * increments, opens and commits a snapshot, and disconnects, printing each outcome. Task results
 * are read right after each call, which requires each call to have completed by then.
 */
package app.games.rpc;

import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.tasks.TaskCompletionSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Set;

import standin.StandInGamesService;

/**
 * Connects a client to the stand-in service and runs a few calls; run it with
 * mvn -B test -Dtest=GamesClientExample.
 */
@RunWith(RobolectricTestRunner.class)
public class GamesClientExample {

    @Test
    public void run() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        // The host's part: the stand-in serves the games service's start action.
        StandInGamesService service = new StandInGamesService(activity);
        // Any bindService for the start action in SERVICE_PACKAGE is answered with this service
        // object instead of a real one.
        shadowOf(activity.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
                new Intent("com.google.android.gms.games.service.START").setPackage(b5.BaseGmsClient.SERVICE_PACKAGE),
                new ComponentName("standin", "StandInGamesService"), service);
        service.addPlayer("p1", "Ada", false);
        service.addPlayer("p2", "Brook", true);
        service.setCurrentPlayer("p1");
        service.addGame(activity.getPackageName(), "Tower Climb");
        service.addLeaderboard("high", "High scores");
        // p2 holds a 1200 score before the current player p1 submits 900 and 1500 in the loop
        // below.
        service.addScore("high", "p2", 1200, System.currentTimeMillis());
        service.addAchievement("first-win", x5.Achievement.STATE_REVEALED, 0);
        service.addEvent("coins", 0);

        b5.ClientSettings settings = new b5.ClientSettings(new Account("ada@example.com", "com.example"),
                Set.of(new Scope("games")), Gravity.TOP, null, activity.getPackageName());
        GamesClientImpl2 client = new GamesClientImpl2(activity, activity.getMainLooper(), settings,
                new w5.Games.GamesOptions(false, false, 0, null),
                hint -> System.out.println("Connected"),
                result -> System.out.println("Connection failed: " + result.getErrorCode()));
        // Connecting runs on the main looper, so it is idled before the cached player and game are
        // read.
        client.connect(result -> { });
        shadowOf(Looper.getMainLooper()).idle();

        System.out.println("Current player: " + client.getCurrentPlayer().getDisplayName()
                + " in " + client.getCurrentGame().getDisplayName());

        for (long score : new long[] {900, 1500}) {
            TaskCompletionSource<b6.ScoreSubmissionData> submitted = new TaskCompletionSource<>();
            client.loadSubmitScoreResult(submitted, "high", score, null);
            System.out.println("Submitted " + score + ", new best: " + submitted.getTask().getResult().isNewBest());
        }
        TaskCompletionSource<w5.AnnotatedData<w5.LeaderboardsClient.LeaderboardScores>> top = new TaskCompletionSource<>();
        client.loadSnapshotsResult(top, "high", StandInGamesService.SPAN_ALL_TIME, 0, 10, false);
        w5.LeaderboardsClient.LeaderboardScores scores = top.getTask().getResult().get();
        System.out.println("Top scores of " + scores.getLeaderboard().getDisplayName() + ":");
        for (int i = 0; i < scores.getScores().getCount(); i++) {
            b6.LeaderboardScore score = scores.getScores().get(i);
            System.out.println("  " + score.getRank() + ". " + score.getScoreHolderId() + " " + score.getRawScore());
        }
        // The scores buffer is released once its rows have been printed.
        scores.getScores().release();

        TaskCompletionSource<Void> unlocked = new TaskCompletionSource<>();
        client.registerInvitationResult(unlocked, "first-win");
        System.out.println("Unlocked first-win: " + unlocked.getTask().isSuccessful());

        client.sendEventUpdate("coins", 5);
        client.sendEventUpdate("coins", 3);
        // The two increments are batched. Idling one second lets the batch reach the service, so
        // coins prints 8 (0 + 5 + 3).
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        System.out.println("Coins after increments: " + service.getEventValue("coins"));

        TaskCompletionSource<w5.SnapshotsClient.DataOrConflict<d6.Snapshot>> opened = new TaskCompletionSource<>();
        // The opened snapshot's contents are written and then committed with the description Level
        // 3, and the printed metadata comes from the commit's result.
        client.loadSnapshotsResult(opened, "save-1", true, -1);
        d6.Snapshot snapshot = opened.getTask().getResult().getData();
        snapshot.getSnapshotContents().writeBytes("level=3".getBytes());
        TaskCompletionSource<d6.SnapshotMetadata> committed = new TaskCompletionSource<>();
        client.commitSnapshotResult(committed, snapshot, new d6.SnapshotMetadataChangeEntity("Level 3", null));
        System.out.println("Committed " + committed.getTask().getResult().getUniqueName() + ": "
                + committed.getTask().getResult().getDescription());

        client.disconnect();
        System.out.println("Disconnected: " + !client.isConnected());
    }
}
