/*
 * Checks that the client builds screen intents whose actions name the screen after the service's
 * INTENT_PREFIX and whose extras carry the call's arguments. It also checks that capture state and
 * video capabilities set on the service come back both through a TaskCompletionSource and through
 * a Holder. The last test registers an overlay listener and checks which state values it hears as
 * the service's capture state changes.
 */
package app.games.rpc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.RemoteException;

import com.google.android.gms.games.PlayerEntity;
import com.google.android.gms.tasks.TaskCompletionSource;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import standin.StandInGamesService;

public class VideoAndIntentsTest extends GamesTestBase {

    /**
     * Cuts the prefix off by its length without checking that the action starts with it, so an
     * action of the prefix followed by SETTINGS gives "SETTINGS", and a null action throws.
     */
    public static String action(Intent intent) {
        return intent.getAction().substring(StandInGamesService.INTENT_PREFIX.length());
    }

    @Test
    public void intentsCarryTheirArguments() throws RemoteException {
        assertEquals("ACHIEVEMENTS", action(client.getAchievementsIntent()));
        assertEquals("ALL_LEADERBOARDS", action(client.getLeaderboardIntentSafe()));
        assertEquals("PLAYER_SEARCH", action(client.getInvitationIntentSafeAlt()));
        assertEquals("SETTINGS", action(client.getInvitationIntentSafe()));

        Intent leaderboard = client.getLeaderboardIntent("high", 1, 2);
        assertEquals("high", leaderboard.getStringExtra("leaderboardId"));
        // The -1 default makes a missing extra fail; the first int argument, 1, is not checked by
        // this test.
        assertEquals(2, leaderboard.getIntExtra("collection", -1));
        Intent player = client.getPlayerIntentSafe(new PlayerEntity("p2", "Brook"));
        assertEquals("p2", ((PlayerEntity) player.getParcelableExtra("player")).getPlayerId());
        Intent select = client.getGameIntentSafe("Saves", true, false, 5);
        assertTrue(select.getBooleanExtra("allowAdd", false));
        assertEquals(5, select.getIntExtra("maxSnapshots", 0));
        // The game extra holds the activity's package name, which the call never receives as an
        // argument.
        assertEquals(activity.getPackageName(), select.getStringExtra("game"));
    }

    @Test
    public void captureState() throws RemoteException {
        service.setCaptureState(true, false);
        TaskCompletionSource<f6.CaptureState> source = new TaskCompletionSource<>();
        client.loadCaptureStateResult(source);
        assertTrue(result(source).isCapturing());
        assertFalse(result(source).isOverlayVisible());
        Holder<Object> holder = new Holder<>();
        // The same state also comes back through the Holder call, wrapped in a
        // GamesClientImpl2.CaptureStateResult and read through its value field.
        client.loadCurrentPlayerResultNotify(holder);
        assertTrue(((GamesClientImpl2.CaptureStateResult) holder.result).value.isCapturing());
    }

    @Test
    public void videoCapabilities() throws RemoteException {
        service.setVideoCapabilities(true, false);
        TaskCompletionSource<f6.VideoCapabilities> source = new TaskCompletionSource<>();
        client.loadInvitationsResult(source);
        assertTrue(result(source).isCameraSupported());
        Holder<Object> holder = new Holder<>();
        client.loadGamesNotify(holder);
        assertFalse(((GamesClientImpl2.VideoCapabilitiesResult) holder.result).value.isMicSupported());
    }

    @Test
    public void overlayListenerHearsStateChanges() throws RemoteException {
        List<Integer> states = new ArrayList<>();
        client.loadInvitationsCallback(new y4.ListenerHolder<f6.VideosClient.OnCaptureOverlayStateListener>(states::add));
        service.setCaptureState(false, true);
        service.setCaptureState(true, true);
        service.setCaptureState(true, false);
        // Across the three calls the second flag, the overlay one as the captureState test shows,
        // goes true, true, false, yet only two values are expected, 1 then 0, so the call that
        // leaves it unchanged must not notify.
        assertEquals(List.of(1, 0), states);
    }
}
