/*
 * Tests achievement and event calls of GamesClientImpl2 against StandInGamesService, which is
 * seeded before each test on top of the base class's players and game. Each call is made either
 * with a TaskCompletionSource, read through result or failure, or with a Holder that keeps the
 * delivered object, which the test casts to the wrapper type it expects. Event increments are
 * checked against the values the service holds after the main looper is idled for a set time or a
 * load is made.
 */
package app.games.rpc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

import org.junit.Before;
import org.junit.Test;

import java.time.Duration;

import standin.StandInGamesService;

public class AchievementsAndEventsTest extends GamesTestBase {

    /**
     * The tests read win at row 0 and collector at row 1, and collector's increments unlock at a
     * total of 10 steps.
     */
    @Before
    public void addData() {
        service.addAchievement("win", x5.Achievement.STATE_HIDDEN, 0);
        service.addAchievement("collector", x5.Achievement.STATE_REVEALED, 10);
        service.addEvent("coins", 2);
        service.addEvent("jumps", 7);
    }

    /**
     * Loads all achievements again through the task path and returns one row, so each assertion
     * sees the state left by the preceding calls.
     */
    public x5.Achievement achievement(int row) throws RemoteException {
        TaskCompletionSource<w5.AnnotatedData<x5.AchievementBuffer>> source = new TaskCompletionSource<>();
        client.loadRecordsResult(source, false);
        return result(source).get().get(row);
    }

    @Test
    public void loadAchievementsAsTaskAndHolder() throws RemoteException {
        TaskCompletionSource<w5.AnnotatedData<x5.AchievementBuffer>> source = new TaskCompletionSource<>();
        client.loadRecordsResult(source, false);
        assertEquals(2, result(source).get().getCount());
        assertFalse(result(source).isStale());
        Holder<Object> holder = new Holder<>();
        // The holder path wraps the same rows in a SnapshotBuffer whose result field holds the
        // achievements, and its status carries code 0.
        client.loadBooleanNotify(holder, false);
        GamesClientImpl2.SnapshotBuffer buffer = (GamesClientImpl2.SnapshotBuffer) holder.result;
        assertEquals("collector", buffer.result.get(1).getAchievementId());
        assertEquals(0, buffer.getStatus().getStatusCode());
    }

    @Test
    public void revealThenUnlock() throws RemoteException {
        TaskCompletionSource<Void> revealed = new TaskCompletionSource<>();
        // Revealing completes the task with a null result and moves win from hidden to revealed.
        client.registerInvitationView(revealed, "win");
        assertNull(result(revealed));
        assertEquals(x5.Achievement.STATE_REVEALED, achievement(0).getState());

        TaskCompletionSource<Void> unlocked = new TaskCompletionSource<>();
        client.registerInvitationResult(unlocked, "win");
        assertTrue(unlocked.getTask().isSuccessful());
        assertEquals(x5.Achievement.STATE_UNLOCKED, achievement(0).getState());

        Holder<Object> holder = new Holder<>();
        client.registerNotifyView(holder, "win");
        assertEquals(0, ((GamesClientImpl2.StatusStringResult) holder.result).status.getStatusCode());
        // With the holder path, an unknown id arrives as a result whose status is
        // ACHIEVEMENT_NOT_FOUND, while the task path fails with the ApiException code asserted
        // below.
        client.setPlayerNotify(holder, "nope");
        assertEquals(StandInGamesService.ACHIEVEMENT_NOT_FOUND, ((GamesClientImpl2.StatusStringResult) holder.result).status.getStatusCode());
        TaskCompletionSource<Void> unknown = new TaskCompletionSource<>();
        client.registerInvitationResult(unknown, "nope");
        assertEquals(26561, failure(unknown).getStatusCode());
    }

    @Test
    public void incrementIsTrueOnlyWhenItUnlocks() throws RemoteException {
        // Collector starts at 0 of 10 steps: adding 4 gives 4 and returns false, and adding 6 more
        // reaches 10, returns true and unlocks it.
        TaskCompletionSource<Boolean> first = new TaskCompletionSource<>();
        client.loadBooleanResultWithInt(first, "collector", 4);
        assertFalse(result(first));
        assertEquals(4, achievement(1).getCurrentSteps());

        TaskCompletionSource<Boolean> last = new TaskCompletionSource<>();
        client.loadBooleanResultWithInt(last, "collector", 6);
        assertTrue(result(last));
        assertEquals(x5.Achievement.STATE_UNLOCKED, achievement(1).getState());

        Holder<Object> holder = new Holder<>();
        // Incrementing an achievement that is already unlocked still delivers its id in the
        // result.
        client.loadRoomsCallback(holder, "collector", 1);
        assertEquals("collector", ((GamesClientImpl2.StatusStringResult) holder.result).value);
    }

    @Test
    public void setStepsUnlocksAtTheTotal() throws RemoteException {
        // Steps are set, not added: setting 6 gives 6, and then setting 10 gives 10 rather than
        // 16, with status 3003 once the total is reached.
        TaskCompletionSource<Boolean> partial = new TaskCompletionSource<>();
        client.loadBooleanResultWithIntNotify(partial, "collector", 6);
        assertFalse(result(partial));
        assertEquals(6, achievement(1).getCurrentSteps());
        Holder<Object> holder = new Holder<>();
        client.loadRoomsNotify(holder, "collector", 10);
        assertEquals(3003, ((GamesClientImpl2.StatusStringResult) holder.result).status.getStatusCode());
        assertEquals(10, achievement(1).getCurrentSteps());
    }

    @Test
    public void loadEventsByIdsAndAll() throws RemoteException {
        // Loading by id returns only the jumps row with value 7, while the flushed load returns
        // both seeded events.
        TaskCompletionSource<w5.AnnotatedData<y5.EventBuffer>> byIds = new TaskCompletionSource<>();
        client.loadRequestsResult(byIds, false, "jumps");
        assertEquals(1, result(byIds).get().getCount());
        assertEquals(7, result(byIds).get().get(0).getValue());
        TaskCompletionSource<w5.AnnotatedData<y5.EventBuffer>> all = new TaskCompletionSource<>();
        client.loadRequestsFlushed(all, false);
        assertEquals(2, result(all).get().getCount());

        Holder<Object> holder = new Holder<>();
        client.loadSnapshotsNotify(holder, false, "coins");
        assertEquals("coins", ((GamesClientImpl2.ParticipantBuffer) holder.result).result.get(0).getEventId());
        client.flushAndLoadNotify(holder, false);
        assertEquals(2, ((GamesClientImpl2.ParticipantBuffer) holder.result).result.getCount());
    }

    /**
     * Coins starts at 2. Adding 3 and 4 leaves it at 2 after 999 ms and makes it 9 at 1000 ms, so
     * increments are sent in one batch after a second. Jumps goes from 7 to 8 with no idling,
     * because a load sends pending increments before it reads.
     */
    @Test
    public void incrementsAreBatchedAndFlushedAfterASecondOrBeforeALoad() throws RemoteException {
        client.sendEventUpdate("coins", 3);
        client.sendEventUpdate("coins", 4);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999));
        assertEquals(2, service.getEventValue("coins"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(9, service.getEventValue("coins"));

        client.sendEventUpdate("jumps", 1);
        TaskCompletionSource<w5.AnnotatedData<y5.EventBuffer>> byIds = new TaskCompletionSource<>();
        client.loadRequestsResult(byIds, false, "jumps");
        assertEquals(8, result(byIds).get().get(0).getValue());
    }
}
