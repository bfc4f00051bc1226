/*
 * Drives the client's snapshot calls: listing, opening with and without create, committing new
 * contents and metadata, detecting and resolving conflicts, and discarding. The fixture holds
 * save-1 and save-2 with one byte each. open wraps the task form so a test can reopen a snapshot
 * and see what a commit stored. Contents taken from an open may be committed at most once. A
 * commit closes them and brings the service's open-contents count back down.
 */
package app.games.rpc;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

import org.junit.Before;
import org.junit.Test;

public class SnapshotsTest extends GamesTestBase {

    @Before
    public void addData() {
        service.addSnapshot("save-1", "Level 1", new byte[] {1});
        service.addSnapshot("save-2", "Level 2", new byte[] {2});
    }

    /**
     * Opens by unique name, with -1 as the last argument, and returns the completed answer, which
     * is either data or a conflict.
     */
    public w5.SnapshotsClient.DataOrConflict<d6.Snapshot> open(String name, boolean create) throws RemoteException {
        TaskCompletionSource<w5.SnapshotsClient.DataOrConflict<d6.Snapshot>> source = new TaskCompletionSource<>();
        client.loadSnapshotsResult(source, name, create, -1);
        return result(source);
    }

    @Test
    public void listSnapshots() throws RemoteException {
        TaskCompletionSource<w5.AnnotatedData<SnapshotMetadataBuffer>> source = new TaskCompletionSource<>();
        client.setAutoLaunchResult(source, false);
        SnapshotMetadataBuffer buffer = result(source).get();
        assertEquals(2, buffer.getCount());
        // Entries come back in the order they were added, so index 1 is save-2.
        assertEquals("Level 2", buffer.get(1).getDescription());
        Holder<Object> holder = new Holder<>();
        client.loadQuestsFlag(holder, false);
        assertEquals(2, ((GamesClientImpl2.ResultBuffer) holder.result).dataHolder.getCount());
    }

    @Test
    public void openCreatesCommitStoresAndReopenShowsIt() throws RemoteException {
        // Creating a missing name yields a snapshot with that unique name and empty contents.
        d6.Snapshot created = open("save-3", true).getData();
        assertEquals("save-3", created.getMetadata().getUniqueName());
        assertArrayEquals(new byte[0], created.getSnapshotContents().readFully());
        // writeBytes replaces the contents. Here empty becomes {3, 3}, and further down save-1's
        // {1} becomes {9}.
        created.getSnapshotContents().writeBytes(new byte[] {3, 3});
        TaskCompletionSource<d6.SnapshotMetadata> committed = new TaskCompletionSource<>();
        // The change sets the description to Level 3. The commit returns the stored metadata and
        // closes the contents.
        client.commitSnapshotResult(committed, created, new d6.SnapshotMetadataChangeEntity("Level 3", null));
        assertEquals("Level 3", result(committed).getDescription());
        assertTrue(created.getSnapshotContents().isClosed());

        d6.Snapshot reopened = open("save-3", false).getData();
        assertEquals("Level 3", reopened.getMetadata().getDescription());
        assertArrayEquals(new byte[] {3, 3}, reopened.getSnapshotContents().readFully());

        Holder<Object> holder = new Holder<>();
        client.loadGameByIdNotify(holder, "save-1", false, -1);
        GamesClientImpl2.SnapshotContentsBuffer opened = (GamesClientImpl2.SnapshotContentsBuffer) holder.result;
        opened.result.getSnapshotContents().writeBytes(new byte[] {9});
        // A change with a null description keeps the stored Level 1, while the written bytes still
        // replace the contents.
        client.commitSnapshotWithContents(holder, opened.result, new d6.SnapshotMetadataChangeEntity(null, null));
        assertEquals("Level 1", ((GamesClientImpl2.SnapshotMetadataResult) holder.result).result.getDescription());
        assertArrayEquals(new byte[] {9}, open("save-1", false).getData().getSnapshotContents().readFully());
    }

    @Test
    public void openingAMissingSnapshotWithoutCreateFails() throws RemoteException {
        TaskCompletionSource<w5.SnapshotsClient.DataOrConflict<d6.Snapshot>> source = new TaskCompletionSource<>();
        client.loadSnapshotsResult(source, "none", false, -1);
        // Without create, a missing name fails with 26570 instead of being created.
        assertEquals(26570, failure(source).getStatusCode());
    }

    @Test
    public void conflictAndItsResolution() throws RemoteException {
        // Registers a second version of save-1, so the next open answers with a conflict rather
        // than data.
        service.addConflict("save-1", "Level 1 elsewhere", new byte[] {5});
        w5.SnapshotsClient.DataOrConflict<d6.Snapshot> answer = open("save-1", false);
        assertTrue(answer.isConflict());
        w5.SnapshotsClient.SnapshotConflict conflict = answer.getConflict();
        assertArrayEquals(new byte[] {1}, conflict.getSnapshot().getSnapshotContents().readFully());
        assertEquals("Level 1 elsewhere", conflict.getConflictingSnapshot().getMetadata().getDescription());
        assertArrayEquals(new byte[] {5}, conflict.getConflictingSnapshot().getSnapshotContents().readFully());

        // The resolution contents are written and sent along with the conflict id and the original
        // snapshot's id. The commit closes them and clears the conflict, so a later open gets data
        // again.
        d6.SnapshotContents resolution = conflict.getResolutionSnapshotContents();
        resolution.writeBytes(new byte[] {6});
        TaskCompletionSource<w5.SnapshotsClient.DataOrConflict<d6.Snapshot>> resolved = new TaskCompletionSource<>();
        client.commitSnapshotContentsResult(resolved, conflict.getConflictId(),
                conflict.getSnapshot().getMetadata().getSnapshotId(),
                new d6.SnapshotMetadataChangeEntity("Merged", null), resolution);
        assertEquals("Merged", result(resolved).getData().getMetadata().getDescription());
        assertTrue(resolution.isClosed());
        assertFalse(open("save-1", false).isConflict());
    }

    @Test
    public void conflictResolutionThroughTheHolder() throws RemoteException {
        service.addConflict("save-2", "Other", new byte[] {7});
        Holder<Object> holder = new Holder<>();
        client.loadGameByIdNotify(holder, "save-2", false, -1);
        GamesClientImpl2.SnapshotContentsBuffer conflict = (GamesClientImpl2.SnapshotContentsBuffer) holder.result;
        assertEquals("Other", conflict.result1.getMetadata().getDescription());
        // Committing the conflicting version's own contents keeps its bytes {7}. The resolved
        // buffer's id is null because no conflict remains.
        client.commitSnapshotContentsNotify(holder, conflict.id, conflict.result.getMetadata().getSnapshotId(),
                new d6.SnapshotMetadataChangeEntity(null, null), conflict.result1.getSnapshotContents());
        GamesClientImpl2.SnapshotContentsBuffer resolved = (GamesClientImpl2.SnapshotContentsBuffer) holder.result;
        assertNull(resolved.id);
        assertArrayEquals(new byte[] {7}, resolved.result.getSnapshotContents().readFully());
    }

    @Test
    public void discardClosesTheContentsAndASecondCommitThrows() throws RemoteException {
        d6.Snapshot snapshot = open("save-2", false).getData();
        // Opening keeps one contents open in the service until it is committed or discarded.
        assertEquals(1, service.getOpenContentsCount());
        // The one-argument commit discards the snapshot: its contents close and the count returns
        // to 0.
        client.commitSnapshot(snapshot);
        assertEquals(0, service.getOpenContentsCount());
        assertTrue(snapshot.getSnapshotContents().isClosed());
        // Closed contents cannot be committed again, so both the discard and the full commit throw
        // IllegalStateException.
        assertThrows(IllegalStateException.class, () -> client.commitSnapshot(snapshot));
        assertThrows(IllegalStateException.class, () -> client.commitSnapshotResult(new TaskCompletionSource<>(),
                snapshot, new d6.SnapshotMetadataChangeEntity(null, null)));
    }
}
