/*
 * Checks rules that cut across features. These are how service status codes become task failures,
 * stale and resolvable results, snapshot-unavailable errors, how remote exceptions propagate, and
 * how the callbacks stub decodes raw Parcels by transaction code. Two static helpers build the raw
 * inputs. snapshots makes a DataHolder of snapshot rows with a chosen status. request starts a
 * Parcel with the callbacks interface token, which transact then sends and recycles. The last test
 * reuses those rows to check how SnapshotContentsBuffer splits them into a result and a
 * conflicting result.
 */
package app.games.rpc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.internal.games.zzd;
import com.google.android.gms.tasks.TaskCompletionSource;

import org.junit.Test;

import java.util.List;

import standin.StandInGamesService;

public class RulesTest extends GamesTestBase {

    /**
     * Builds one row per name: id "id-" + name, the name as unique_name, and no description. For
     * example, snapshots(4004, "a", "b") gives rows (id-a, a, null) and (id-b, b, null). With no
     * names, the holder has zero rows but still carries the status code.
     */
    public static DataHolder snapshots(int statusCode, String... names) {
        Object[][] rows = new Object[names.length][];
        for (int i = 0; i < names.length; i++) {
            rows[i] = new Object[] {"id-" + names[i], names[i], null};
        }
        return new DataHolder(new String[] {"snapshot_id", "unique_name", "description"}, rows, statusCode, new Bundle());
    }

    @Test
    public void mapStatusToExceptionRemapsTableCodesAndKeepsOthers() {
        // Each pair is the input code, then the expected code. The first five inputs are rewritten
        // to other codes, while 12345 is outside the mapping and passes through unchanged.
        int[][] cases = {{4, 26504}, {1, 8}, {1000, 26530}, {9006, 26625}, {10004, 26704}, {12345, 12345}};
        for (int[] pair : cases) {
            TaskCompletionSource<Void> source = new TaskCompletionSource<>();
            GamesClientImpl2.mapStatusToException(source, pair[0]);
            Status status = failure(source).getStatus();
            assertEquals(pair[1], status.getStatusCode());
            // The message must be the standard string for the mapped code, not for the input code.
            assertEquals(w5.StatusCodes.getStatusString(pair[1]), status.getStatusMessage());
        }
    }

    @Test
    public void staleDataIsMarkedStale() throws RemoteException {
        service.addAchievement("win", x5.Achievement.STATE_REVEALED, 0);
        // Answering status 3 still delivers the data, one achievement, but flags it as stale.
        service.answerNextWith(3);
        TaskCompletionSource<w5.AnnotatedData<x5.AchievementBuffer>> source = new TaskCompletionSource<>();
        client.loadRecordsResult(source, false);
        assertTrue(result(source).isStale());
        assertEquals(1, result(source).get().getCount());
    }

    @Test
    public void friendsAccessAndReconnectCodesEndInAResolvableFailure() throws RemoteException {
        service.addLeaderboard("high", "High scores");
        TaskCompletionSource<w5.AnnotatedData<w5.LeaderboardsClient.LeaderboardScores>> friends = new TaskCompletionSource<>();
        // Asking for scores from the friends collection without friends access fails with 26703,
        // and the failure carries a resolution.
        client.loadSnapshotsResult(friends, "high", StandInGamesService.SPAN_ALL_TIME, StandInGamesService.COLLECTION_FRIENDS, 5, false);
        assertEquals(26703, failure(friends).getStatusCode());
        assertNotNull(failure(friends).getStatus().getResolution());

        // The same 26703 failure comes back when the service answers an ordinary own-score load
        // with FRIENDS_ACCESS_REQUIRED.
        service.answerNextWith(StandInGamesService.FRIENDS_ACCESS_REQUIRED);
        TaskCompletionSource<w5.AnnotatedData<b6.LeaderboardScore>> own = new TaskCompletionSource<>();
        client.loadLeaderboardResult(own, "high", StandInGamesService.SPAN_ALL_TIME, 0);
        assertEquals(26703, failure(own).getStatusCode());
    }

    @Test
    public void unavailableSnapshotContentsCarryTheMetadata() throws RemoteException {
        service.addSnapshot("save-1", "Level 1", new byte[] {1});
        // With 4002 answered, the open fails with SnapshotContentUnavailableException. The test
        // reads it straight from the task and casts it, and it still exposes the requested
        // snapshot's metadata.
        service.answerNextWith(4002);
        TaskCompletionSource<w5.SnapshotsClient.DataOrConflict<d6.Snapshot>> source = new TaskCompletionSource<>();
        client.loadSnapshotsResult(source, "save-1", false, -1);
        w5.SnapshotsClient.SnapshotContentUnavailableException e =
                (w5.SnapshotsClient.SnapshotContentUnavailableException) source.getTask().getException();
        assertEquals(4002, e.getStatusCode());
        assertEquals("save-1", e.getSnapshotMetadata().getUniqueName());
    }

    @Test
    public void remoteExceptionsReachTheCallerOfNonSafeCalls() {
        // After die, the exception must come out of the client call itself rather than complete
        // the task or holder.
        service.die();
        assertThrows(DeadObjectException.class, () -> client.loadBooleanNotify(new Holder<>(), false));
        assertThrows(DeadObjectException.class, () -> client.loadRecordsResult(new TaskCompletionSource<>(), false));
        assertThrows(DeadObjectException.class, () -> client.getAchievementsIntent());
    }

    @Test
    public void callbacksStubReadsFieldsInWireOrderAndRefusesUnknownCodes() throws RemoteException {
        RecordingCallbacks callbacks = new RecordingCallbacks();
        Parcel data = request();
        // The fields are written as int, int, string, and the recorded entry proves the stub reads
        // them back in that order for code 5033.
        data.writeInt(3);
        data.writeInt(7);
        data.writeString("x");
        assertTrue(transact(callbacks, 5033, data));
        assertEquals(List.of("onIntIntStringResult", 3, 7, "x"), callbacks.calls.get(0));

        // Each transact recycles its Parcel, so every transaction starts from a fresh request().
        data = request();
        // The conflict payload is a holder of two rows, the conflict id, then three Contents with
        // request ids 1 to 3. The stub must read all five in this order for code 12017.
        zzd.zza(data, snapshots(4004, "a", "b"));
        data.writeString("conflict-1");
        for (int id = 1; id <= 3; id++) {
            zzd.zza(data, new l5.Contents(id, new byte[] {(byte) id}));
        }
        assertTrue(transact(callbacks, 12017, data));
        List<Object> conflict = callbacks.calls.get(1);
        assertEquals(2, ((DataHolder) conflict.get(1)).getCount());
        assertEquals("conflict-1", conflict.get(2));
        for (int id = 1; id <= 3; id++) {
            assertEquals(id, ((l5.Contents) conflict.get(2 + id)).getRequestId());
        }

        data = request();
        // A typed array of two holders, the second with zero rows, must arrive intact, with
        // statuses 5 and 6 in order.
        data.writeTypedArray(new DataHolder[] {snapshots(5, "a"), snapshots(6)}, 0);
        assertTrue(transact(callbacks, 14001, data));
        DataHolder[] holders = (DataHolder[]) callbacks.calls.get(2).get(1);
        assertEquals(5, holders[0].getStatusCode());
        assertEquals(6, holders[1].getStatusCode());

        // An unknown code makes transact return false and records nothing, so the list still holds
        // only the three earlier entries.
        assertFalse(transact(callbacks, 4242, request()));
        assertEquals(3, callbacks.calls.size());
    }

    /**
     * Starts each Parcel with the CALLBACKS interface token, written ahead of any fields the test
     * adds.
     */
    public static Parcel request() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(StandInGamesService.CALLBACKS);
        return data;
    }

    /**
     * Sends one transaction, then recycles both Parcels in finally even if transact throws. The
     * data Parcel must not be used after this call.
     */
    public static boolean transact(RecordingCallbacks callbacks, int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            return callbacks.transact(code, data, reply, 0);
        } finally {
            data.recycle();
            reply.recycle();
        }
    }

    @Test
    public void snapshotContentsBufferShapesFollowTheRowCount() {
        l5.Contents original = new l5.Contents(1, new byte[] {1});
        l5.Contents conflicting = new l5.Contents(2, new byte[] {2});
        // A zero-row holder with SNAPSHOT_NOT_FOUND status leaves both results null but keeps the
        // conflict id.
        GamesClientImpl2.SnapshotContentsBuffer none = new GamesClientImpl2.SnapshotContentsBuffer(
                snapshots(StandInGamesService.SNAPSHOT_NOT_FOUND), "c", original, conflicting, null);
        assertNull(none.result);
        assertNull(none.result1);
        assertEquals("c", none.id);

        // One row with status 0 wraps the given contents as result and leaves result1 null. The
        // same two-argument constructor throws IllegalStateException for status 4004.
        GamesClientImpl2.SnapshotContentsBuffer one = new GamesClientImpl2.SnapshotContentsBuffer(snapshots(0, "a"), original);
        assertSame(original, one.result.getSnapshotContents().getContents());
        assertNull(one.result1);
        assertThrows(IllegalStateException.class,
                () -> new GamesClientImpl2.SnapshotContentsBuffer(snapshots(4004, "a"), original));

        // With 4004 and three rows, row a becomes result and row b becomes result1 with the
        // conflicting contents; no assert reads row c.
        GamesClientImpl2.SnapshotContentsBuffer two = new GamesClientImpl2.SnapshotContentsBuffer(
                snapshots(4004, "a", "b", "c"), "c", original, conflicting, null);
        assertEquals("a", two.result.getMetadata().getUniqueName());
        assertSame(conflicting, two.result1.getSnapshotContents().getContents());
        assertEquals("b", two.result1.getMetadata().getUniqueName());
    }
}
