/*
 * Checks the connection lifecycle of GamesClientImpl2 as GamesTestBase sets it up: caches filled
 * on connect, failed connects recorded in connectionFailures, disconnect and sign-out, cached
 * versus loaded player and game, connection hints, strings and capabilities, popup placement, the
 * Safe variants after the service dies, and GamesLog output. Every test starts from a connected
 * client with p1 current and one game. The service's getters let each test check what reached the
 * remote side.
 */
package app.games.rpc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.RemoteException;
import android.view.Gravity;
import android.view.View;

import com.google.android.gms.tasks.TaskCompletionSource;

import org.junit.Test;

import java.util.List;

public class ConnectionTest extends GamesTestBase {

    /**
     * Connecting caches the current player and game and shows the welcome popup once, so
     * showWelcomePopup is cleared. The service receives a popup place and, under the client's id,
     * a token whose info both carry the TOP gravity from ClientSettings.
     */
    @Test
    public void connectFillsCachesShowsWelcomePopupAndRegistersPopupToken() {
        assertTrue(client.isConnected());
        assertEquals("p1", client.currentPlayer.getPlayerId());
        assertEquals("Tower Climb", client.currentGame.getDisplayName());
        assertTrue(client.welcomePopupShown);
        assertFalse(client.showWelcomePopup);
        assertEquals(Gravity.TOP, service.getPopupPlace().getInt("gravity"));
        assertEquals(Gravity.TOP, service.getPopupToken(client.clientId).getInfo().getInt("gravity"));
    }

    @Test
    public void connectFailsWithoutAccountOrOnAFailedInit() {
        // connectionFailures accumulates across connects: a null account adds code 4, then
        // setVersion(1) makes the next connect fail with code 2, so the list reads 4, 2 and no
        // player is cached.
        GamesClientImpl2 unsigned = connect(null, new w5.Games.GamesOptions(false, false, 0, null));
        assertEquals(List.of(4), connectionFailures);
        assertFalse(unsigned.isConnected());

        service.setVersion(1);
        GamesClientImpl2 outdated = connect(ACCOUNT, new w5.Games.GamesOptions(false, false, 0, null));
        assertEquals(List.of(4, 2), connectionFailures);
        assertFalse(outdated.isConnected());
        assertNull(outdated.currentPlayer);
        assertFalse(outdated.showWelcomePopup);
    }

    @Test
    public void disconnectFlushesIncrementsAndTellsTheService() throws RemoteException {
        // Coins starts at 1 and has 4 pending. Disconnect sends the pending increment, giving 5,
        // and removes the listener registered through loadAchievementsCallback, leaving the
        // service with no listeners for this client.
        service.addEvent("coins", 1);
        client.loadAchievementsCallback(new y4.ListenerHolder<w5.GamesEvent>(player -> { }));
        client.sendEventUpdate("coins", 4);
        client.disconnect();
        assertEquals(5, service.getEventValue("coins"));
        assertEquals(0, service.getListenerCount(client.clientId));
        assertFalse(client.isConnected());
    }

    @Test
    public void signOutCompletesAndLaterCallsFailWithCodeFour() throws RemoteException {
        // The array lets the lambda record the call, and the assertion expects the callback to
        // have run before onUserSignOut returns. After sign-out, both the task and the holder path
        // fail with code 4.
        boolean[] signedOut = {false};
        client.onUserSignOut(() -> signedOut[0] = true);
        assertTrue(signedOut[0]);
        assertFalse(client.isSignedIn());

        TaskCompletionSource<w5.AnnotatedData<x5.AchievementBuffer>> source = new TaskCompletionSource<>();
        client.loadRecordsResult(source, false);
        assertEquals(4, failure(source).getStatusCode());
        Holder<Object> holder = new Holder<>();
        client.loadBooleanNotify(holder, false);
        assertEquals(4, holder.failure.getStatusCode());
    }

    @Test
    public void currentPlayerAndGameComeFromTheCacheThenTheService() throws RemoteException {
        // Changing the service to p2 has no effect while the cached p1 is held. Once the cached
        // fields are cleared, the getters ask the service and report p2, named Brook.
        service.setCurrentPlayer("p2");
        assertEquals("p1", client.getCurrentPlayer().getPlayerId());
        assertEquals("p1", client.getCurrentPlayerId(false));
        client.currentPlayer = null;
        client.currentGame = null;
        assertEquals("p2", client.getCurrentPlayerId(false));
        assertEquals("Brook", client.getCurrentPlayer().getDisplayName());
        assertEquals("Tower Climb", client.getCurrentGame().getDisplayName());
        assertEquals(ACCOUNT.name, client.getCurrentAccountName());
        assertTrue(client.isSignedIn());

        TaskCompletionSource<w5.AnnotatedData<w5.Player>> player = new TaskCompletionSource<>();
        client.loadCurrentPlayerResult(player, false);
        assertEquals("p2", result(player).get().getPlayerId());
        TaskCompletionSource<w5.AnnotatedData<w5.Game>> game = new TaskCompletionSource<>();
        // The game's application id is the activity's package, as the base class registered it.
        client.loadGamesResult(game);
        assertEquals(activity.getPackageName(), result(game).get().getApplicationId());
        Holder<Object> holder = new Holder<>();
        client.loadGamesResult(holder);
        assertEquals("Tower Climb", ((GamesClientImpl2.GameBufferHolder) holder.result).result.get(0).getDisplayName());
    }

    @Test
    public void consumeConnectionHintFallsBackToTheCachedHintOnce() {
        // getConnectionHint reads the service's hint. After the service clears it,
        // consumeConnectionHint returns the cached hint once and then null.
        Bundle hint = new Bundle();
        hint.putString("invitation", "i1");
        service.setConnectionHint(hint);
        assertEquals("i1", client.getConnectionHint().getString("invitation"));
        service.setConnectionHint(null);
        assertEquals("i1", client.consumeConnectionHint().getString("invitation"));
        assertNull(client.consumeConnectionHint());
    }

    @Test
    public void stringsCapabilitiesIdsAndIdleNotice() throws RemoteException {
        // A key with no string fails with code 26580. Capability 7 was set true, and capability 8
        // was never set, so it reads false.
        service.putString("motd", "Welcome back");
        service.putCapability(7, true);
        TaskCompletionSource<String> string = new TaskCompletionSource<>();
        client.loadStringResult(string, "motd");
        assertEquals("Welcome back", result(string));
        TaskCompletionSource<String> missing = new TaskCompletionSource<>();
        client.loadStringResult(missing, "nothing");
        assertEquals(26580, failure(missing).getStatusCode());
        Holder<Object> holder = new Holder<>();
        client.loadStringNotify(holder, "motd");
        assertEquals("Welcome back", ((GamesClientImpl2.StringResult) holder.result).value);

        TaskCompletionSource<Boolean> capability = new TaskCompletionSource<>();
        client.loadBooleanWithId(capability, 7);
        assertTrue(result(capability));
        client.loadAchievementsPageNotify(holder, 8);
        assertFalse(((GamesClientImpl2.BooleanResult) holder.result).value);

        assertEquals(800 * 1024, client.getCallingPackageId());
        assertEquals(3 * 1024 * 1024, client.getSessionId());
        // A reconnect while connected leaves one idle notice and a reconnect after disconnect adds
        // none, so the count stays at 1.
        client.reconnectIfConnected();
        client.disconnect();
        client.reconnectIfConnected();
        assertEquals(1, service.getIdleCount());
    }

    @Test
    public void popupViewAndGravityPlaceThePopup() {
        // The decor view is passed explicitly, so getPopupBundle reports its bounds: right minus
        // left equals its width, and the attached view yields a window token.
        View view = activity.getWindow().getDecorView();
        client.setViewForPopupView(view);
        client.setViewForPopup(Gravity.BOTTOM);
        client.popupHelper.showPopup();
        Bundle place = service.getPopupPlace();
        assertEquals(Gravity.BOTTOM, place.getInt("gravity"));
        assertEquals(view.getWidth(), place.getInt("right") - place.getInt("left"));
        assertNotNull(client.popupHelper.getWindowToken());
    }

    @Test
    public void safeVariantsAnswerNothingOnceTheServiceDied() {
        // Clearing the cached player forces a service call. After the service dies, the Safe
        // variants return null or -1 instead of throwing, and sign-out and disconnect still
        // complete.
        client.currentPlayer = null;
        service.die();
        assertNull(client.getAchievementsIntentSafe());
        assertNull(client.getCurrentPlayerSafe());
        assertEquals(-1, client.getCallingPackageIdSafe());
        assertEquals(-1, client.getSessionIdSafe());
        assertFalse(client.isRemoteConnected());
        boolean[] signedOut = {false};
        client.onUserSignOut(() -> signedOut[0] = true);
        assertTrue(signedOut[0]);
        client.disconnect();
        assertFalse(client.isConnected());
    }

    @Test
    public void gamesLogWritesTaggedMessages() {
        // The tag is wrapped as PlayGamesServices[Auth], the message is prefixed with "Games: "
        // and includes the throwable's message, and the level is WARN.
        GamesLog.logWarning("Auth", "token expired", new IllegalStateException("boom"));
        org.robolectric.shadows.ShadowLog.LogItem item = org.robolectric.shadows.ShadowLog
                .getLogsForTag("PlayGamesServices[Auth]").get(0);
        assertEquals(android.util.Log.WARN, item.type);
        assertTrue(item.msg.startsWith("Games: token expired"));
        assertTrue(item.msg.contains("boom"));
    }
}
