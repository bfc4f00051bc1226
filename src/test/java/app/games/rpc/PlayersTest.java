/*
 * Checks the client's player lookups, player collections, paged recent players, player stats and
 * games-event listener against the service fixture, in both task and holder forms. The
 * expectations rely on p2 and p3 being known players and p9 not. They also rely on friends access
 * staying off until a test turns it on.
 */
package app.games.rpc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class PlayersTest extends GamesTestBase {

    /**
     * Loads a collection capped at 10 entries through the task form and returns the entry count,
     * so the count is exact only for collections of 10 or fewer.
     */
    public int collectionSize(String collection) throws RemoteException {
        TaskCompletionSource<w5.AnnotatedData<PlayerBuffer>> source = new TaskCompletionSource<>();
        client.loadPlayerCollectionResult(source, collection, 10, false, false);
        return result(source).get().getCount();
    }

    @Test
    public void playerById() throws RemoteException {
        TaskCompletionSource<w5.AnnotatedData<w5.Player>> source = new TaskCompletionSource<>();
        client.loadPlayerByIdResult(source, "p3", false);
        assertEquals("Cy", result(source).get().getDisplayName());
        Holder<Object> holder = new Holder<>();
        client.loadPlayerByIdNotify(holder, "p2", false);
        assertEquals("Brook", ((GamesClientImpl2.PlayerEntityBuffer) holder.result).result.get(0).getDisplayName());
        TaskCompletionSource<w5.AnnotatedData<w5.Player>> unknown = new TaskCompletionSource<>();
        // p9 is not a known player, so the lookup fails with 26531 rather than returning no data.
        client.loadPlayerByIdResult(unknown, "p9", false);
        assertEquals(26531, failure(unknown).getStatusCode());
    }

    @Test
    public void collectionsAndTheirRules() throws RemoteException {
        assertEquals(2, collectionSize("played_with"));
        // A collection name outside the accepted set is rejected by throwing
        // IllegalArgumentException from the call, not by failing the task. The empty name below is
        // rejected the same way in holder form.
        assertThrows(IllegalArgumentException.class, () -> collectionSize("everyone"));
        assertThrows(IllegalArgumentException.class, () -> client.loadPlayerCollectionNotify(new Holder<>(), "", 1, false, false));

        TaskCompletionSource<w5.AnnotatedData<PlayerBuffer>> denied = new TaskCompletionSource<>();
        // Without friends access, the friends collection fails with 26703, and the failure's
        // status carries a resolution.
        client.loadPlayerCollectionResult(denied, "friends_all", 10, false, false);
        assertEquals(26703, failure(denied).getStatusCode());
        assertNotNull(failure(denied).getStatus().getResolution());

        // Once access is on, the same collection yields exactly one friend, p2.
        service.setFriendsAccess(true);
        assertEquals(1, collectionSize("friends_all"));
        Holder<Object> holder = new Holder<>();
        client.loadPlayerCollectionNotify(holder, "friends_all", 10, false, false);
        assertEquals("p2", ((GamesClientImpl2.PlayerEntityBuffer) holder.result).result.get(0).getPlayerId());
    }

    @Test
    public void recentPlayersAndPages() throws RemoteException {
        Holder<Object> holder = new Holder<>();
        client.loadCurrentPlayerResultNotify(holder, false);
        assertEquals(2, ((GamesClientImpl2.PlayerEntityBuffer) holder.result).result.getCount());
        // With a limit of 1 the load returns one player. The same call with true as the first flag
        // returns two, the whole recent list.
        client.loadPlayersWithFlags(holder, 1, false, false);
        assertEquals(1, ((GamesClientImpl2.PlayerEntityBuffer) holder.result).result.getCount());
        client.loadPlayersWithFlags(holder, 1, true, false);
        assertEquals(2, ((GamesClientImpl2.PlayerEntityBuffer) holder.result).result.getCount());
    }

    @Test
    public void playerStats() throws RemoteException {
        TaskCompletionSource<w5.AnnotatedData<e6.PlayerStats>> none = new TaskCompletionSource<>();
        // Before any stats are set, the load succeeds with null data rather than failing.
        client.setPopupsAllowedResult(none, false);
        assertNull(result(none).get());
        // The arguments go in as 12 sessions and 3 days since last played, as the two asserts read
        // them back.
        service.setPlayerStats(12, 3);
        TaskCompletionSource<w5.AnnotatedData<e6.PlayerStats>> source = new TaskCompletionSource<>();
        client.setPopupsAllowedResult(source, false);
        assertEquals(12, result(source).get().getNumberOfSessions());
        Holder<Object> holder = new Holder<>();
        client.setPopupsAllowedNotify(holder, false);
        assertEquals(3, ((GamesClientImpl2.ExperienceBuffer) holder.result).result.getDaysSinceLastPlayed());
    }

    @Test
    public void gamesEventListenerGetsTheCurrentPlayerUntilUnregistered() throws RemoteException {
        List<String> players = new ArrayList<>();
        // The listener is wrapped in a ListenerHolder and appends the id of each player it
        // receives.
        client.loadAchievementsCallback(new y4.ListenerHolder<w5.GamesEvent>(player -> players.add(player.getPlayerId())));
        service.setCurrentPlayer("p2");
        // The assert follows the change directly, so delivery must happen before setCurrentPlayer
        // returns.
        assertEquals(List.of("p2"), players);
        // After unregistering, the change to p3 must not reach the list.
        client.unregisterListeners();
        service.setCurrentPlayer("p3");
        assertEquals(List.of("p2"), players);
    }
}
