/*
 * Connects to the games service as a bound-service client and forwards game calls to GamesService.
 * Calls taking a y4.ResultHolder wrap it in a HolderCallback subclass that packs the returned
 * DataHolder into a result object. Calls taking a TaskCompletionSource use callbacks that check
 * the status code, accept 3 as stale but usable data, and otherwise fail the task through
 * mapStatusToException. Shared state includes cached currentPlayer and currentGame, cleared in
 * connect and refilled from the post-init bundle or on demand. It also includes a welcome-popup
 * flag set in onPostInitHandler and used once in onConnectedLocked, and eventCallbacks, which is
 * flushed before event loads, sign-out and disconnect.
 */
package app.games.rpc;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.RemoteException;
import android.view.View;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.BitmapTeleporter;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.common.internal.BinderWrapper;
import com.google.android.gms.games.GameEntity;
import com.google.android.gms.games.PlayerEntity;
import com.google.android.gms.internal.games.zzfd;
import com.google.android.gms.internal.games.zzfe;
import com.google.android.gms.internal.games.zzfi;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Set;

/**
 * getService() results are cast to GamesService throughout, relying on createServiceInterface
 * below to produce that type. getCurrentPlayer and getCurrentGame synchronize on this instance to
 * fill their caches.
 */
public class GamesClientImpl2 extends b5.GmsClient {

    /**
     * Built with this client. The code calls flush() on it before every event load, before the
     * sign-out request and before the disconnect notice. sendEventUpdate hands event ids and
     * counts to it.
     */
    public final zzfe eventCallbacks = new GamesEventCallbacks(this);

    /**
     * Cached current player. connect() clears it, and onPostInitHandler fills it from the
     * post-init bundle. getCurrentPlayer fetches it lazily under the instance lock.
     * getCurrentPlayerId reads it without that lock.
     */
    public PlayerEntity currentPlayer;

    /**
     * Cached current game, with the same lifecycle as currentPlayer: cleared in connect(), set
     * from the post-init bundle, or fetched lazily by getCurrentGame.
     */
    public GameEntity currentGame;

    /**
     * Taken from the client settings' real client package name. It is sent with the service
     * request extras in getGetServiceRequestExtraArgs.
     */
    public final String gamePackageName;

    /**
     * Supplies the window token and popup bundle that every achievement reveal, unlock, increment
     * and set-steps call sends to the service. It also shows the welcome popup and provides the
     * popup token for the request extras.
     */
    public final PopupHelper popupHelper;

    /**
     * Set from the post-init bundle and consumed once in onConnectedLocked, which shows the popup
     * and clears the flag. disconnect() and onConnectionFailed clear it so a stale request is not
     * shown on the next connection.
     */
    public boolean showWelcomePopup = false;
    
    /**
     * Copies the post-init welcome value. Unlike showWelcomePopup, it is not cleared after the
     * popup is shown.
     */
    public boolean welcomePopupShown = false;

    /**
     * The object's identity hash code, fixed at construction. It is the key passed to
     * registerListener, unregisterListener, registerPopupCallback and onClientDisconnected, so
     * those service-side registrations are tied to this client instance.
     */
    public final long clientId;

    /**
     * Read in onConnectedLocked, getGetServiceRequestExtraArgs and requiresSignIn. Its toBundle()
     * output is the base of the request extras.
     */
    public final w5.Games.GamesOptions connectionOptions;

    /**
     * Holds the last non-null bundle returned by getConnectionHint, so consumeConnectionHint can
     * fall back to it when a fresh fetch yields null.
     */
    public Bundle connectionHint;

    /**
     * Builds the popup helper from the settings' popup gravity and fixes clientId before any
     * connection starts. These fields are needed by getGetServiceRequestExtraArgs and
     * onConnectedLocked later.
     */
    public GamesClientImpl2(Context context, Looper looper, b5.ClientSettings connectionInfo, w5.Games.GamesOptions connectionOptions, y4.OnConnectedListener connectedListener, y4.OnConnectionFailedListener connectionFailedListener) {
        super(context, looper, 1, connectionInfo, connectedListener, connectionFailedListener);
        gamePackageName = connectionInfo.getRealClientPackageName();
        popupHelper = PopupHelper.create(this, connectionInfo.getGravityForPopups());
        clientId = hashCode();
        this.connectionOptions = connectionOptions;
        // Popups get a view only for authenticated options, and only when the settings name a view
        // or the context is an Activity. When the context is an Activity but the settings give no
        // view, null is passed on to the helper.
        if (!connectionOptions.unauthenticated && (connectionInfo.getViewForPopups() != null || (context instanceof Activity))) {
            setViewForPopupView(connectionInfo.getViewForPopups());
        }
    }

    /**
     * Logs at warning level under the GamesGmsClientImpl tag, with the exception attached.
     */
    public static void logSignedOut(SecurityException e) {
        GamesLog.logWarning("GamesGmsClientImpl", "Is player signed out?", e);
    }

    public static void logSignedOutSafe(SecurityException e) {
        logSignedOut(e);
    }

    /**
     * Service death is logged at verbose level only. The Safe-suffixed callers then return a
     * fallback value instead of failing.
     */
    public static void logServiceDied(RemoteException e) {
        GamesLog.logVerbose("GamesGmsClientImpl", "service died", e);
    }

    public static void logServiceDiedSafe(RemoteException e) {
        logServiceDied(e);
    }

    /**
     * Any SecurityException, whatever its detail, becomes a failed result built from games status
     * 4. The exception itself is neither logged nor attached. A null holder means the caller asked
     * for no result, so nothing is done.
     */
    public static <R> void failWithSecurityError(y4.ResultHolder<R> holder, SecurityException e) {
        if (holder != null) {
            holder.setFailedResult(w5.GamesStatusUtils.forCode(4));
        }
    }

    /**
     * Task-based counterpart of failWithSecurityError. The task fails with an ApiException
     * carrying status 4, and a null source is ignored.
     */
    public static <R> void failTaskWithSecurityError(TaskCompletionSource<R> source, SecurityException e) {
        if (source != null) {
            source.setException(new x4.ApiException(w5.GamesStatusUtils.forCode(4)));
        }
    }

    // Translates a games status code into the client-facing code and fails the task with it.
    public static <R> void mapStatusToException(TaskCompletionSource<R> source, int statusCode) {
        // The switch below reads the code back from this Status, not from the raw argument.
        Status status = w5.StatusCodes.toStatus(statusCode);
        Status newStatus;
        // Maps service codes into the client-facing range. 1 becomes 8, 2 through 9 become 26502
        // through 26509, and 500 becomes 26520. Each thousand-block maps onto its own base, for
        // example 7003 to 26603 and 10002 to 26702. The 9000 block has gaps: 9006 becomes 26625
        // and 9016 becomes 26630. Any code not listed keeps its value.
        switch(status.getStatusCode()) {
            case 1:
                statusCode = 8;
                break;
            case 2:
                statusCode = 26502;
                break;
            case 3:
                statusCode = 26503;
                break;
            case 4:
                statusCode = 26504;
                break;
            case 5:
                statusCode = 26505;
                break;
            case 6:
                statusCode = 26506;
                break;
            case 7:
                statusCode = 26507;
                break;
            case 8:
                statusCode = 26508;
                break;
            case 9:
                statusCode = 26509;
                break;
            case 500:
                statusCode = 26520;
                break;
            case 1000:
                statusCode = 26530;
                break;
            case 1001:
                statusCode = 26531;
                break;
            case 1002:
                statusCode = 26532;
                break;
            case 1003:
                statusCode = 26533;
                break;
            case 1004:
                statusCode = 26534;
                break;
            case 1005:
                statusCode = 26535;
                break;
            case 1006:
                statusCode = 26536;
                break;
            case 1500:
                statusCode = 26540;
                break;
            case 1501:
                statusCode = 26541;
                break;
            case 2000:
                statusCode = 26550;
                break;
            case 2001:
                statusCode = 26551;
                break;
            case 2002:
                statusCode = 26552;
                break;
            case 3000:
                statusCode = 26560;
                break;
            case 3001:
                statusCode = 26561;
                break;
            case 3002:
                statusCode = 26562;
                break;
            case 3003:
                statusCode = 26563;
                break;
            case 4000:
                statusCode = 26570;
                break;
            case 4001:
                statusCode = 26571;
                break;
            case 4002:
                statusCode = 26572;
                break;
            case 4003:
                statusCode = 26573;
                break;
            case 4004:
                statusCode = 26574;
                break;
            case 4005:
                statusCode = 26575;
                break;
            case 4006:
                statusCode = 26576;
                break;
            case 6000:
                statusCode = 26580;
                break;
            case 6001:
                statusCode = 26581;
                break;
            case 6002:
                statusCode = 26582;
                break;
            case 6003:
                statusCode = 26583;
                break;
            case 6004:
                statusCode = 26584;
                break;
            case 6500:
                statusCode = 26590;
                break;
            case 6501:
                statusCode = 26591;
                break;
            case 6502:
                statusCode = 26592;
                break;
            case 6503:
                statusCode = 26593;
                break;
            case 6504:
                statusCode = 26594;
                break;
            case 6505:
                statusCode = 26595;
                break;
            case 6506:
                statusCode = 26596;
                break;
            case 6507:
                statusCode = 26597;
                break;
            case 7000:
                statusCode = 26600;
                break;
            case 7001:
                statusCode = 26601;
                break;
            case 7002:
                statusCode = 26602;
                break;
            case 7003:
                statusCode = 26603;
                break;
            case 7004:
                statusCode = 26604;
                break;
            case 7005:
                statusCode = 26605;
                break;
            case 7006:
                statusCode = 26606;
                break;
            case 7007:
                statusCode = 26607;
                break;
            case 8000:
                statusCode = 26610;
                break;
            case 8001:
                statusCode = 26611;
                break;
            case 8002:
                statusCode = 26612;
                break;
            case 8003:
                statusCode = 26613;
                break;
            case 9000:
                statusCode = 26620;
                break;
            case 9001:
                statusCode = 26621;
                break;
            case 9002:
                statusCode = 26622;
                break;
            case 9003:
                statusCode = 26623;
                break;
            case 9004:
                statusCode = 26624;
                break;
            case 9006:
                statusCode = 26625;
                break;
            case 9009:
                statusCode = 26626;
                break;
            case 9010:
                statusCode = 26627;
                break;
            case 9011:
                statusCode = 26628;
                break;
            case 9012:
                statusCode = 26629;
                break;
            case 9016:
                statusCode = 26630;
                break;
            case 9017:
                statusCode = 26631;
                break;
            case 9018:
                statusCode = 26632;
                break;
            case 9200:
                statusCode = 26650;
                break;
            case 9202:
                statusCode = 26652;
                break;
            case 10000:
                statusCode = 26700;
                break;
            case 10001:
                statusCode = 26701;
                break;
            case 10002:
                statusCode = 26702;
                break;
            case 10003:
                statusCode = 26703;
                break;
            case 10004:
                statusCode = 26704;
                break;
            default:
                statusCode = status.getStatusCode();
        }

        // Only mapped codes are rebuilt. If the status message is still the standard string for
        // the original code, a fresh status is built for the new code, keeping the resolution.
        // With a custom message, codes 2 to 8 keep the original status untouched. Any other code
        // gets its mapped number with the custom message and resolution, so 7003 with message "x"
        // becomes Status(26603, "x", resolution).
        if (statusCode != status.getStatusCode()) {
            String name = status.getStatusMessage();
            if (w5.StatusCodes.getStatusString(status.getStatusCode()).equals(name)) {
                newStatus = w5.GamesStatusUtils.forCode(statusCode, status.getResolution());
            } else {
                switch(status.getStatusCode()) {
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                    case 10:
                        newStatus = status;
                        break;
                    default:
                        newStatus = new Status(statusCode, status.getStatusMessage(), status.getResolution());
                }
            }
        } else {
            // Unlisted codes, for example 0 or 12345, pass through as the Status built above.
            newStatus = status;
        }

        // The final status is turned into the task's exception by ApiExceptionUtil.fromStatus, so
        // callers see an ApiException subtype rather than a raw code.
        source.setException(b5.ApiExceptionUtil.fromStatus(newStatus));
    }

    /**
     * The entry point the result callbacks use for any status they do not accept.
     */
    public static void failWithStatusCode(TaskCompletionSource<?> source, int statusCode) {
        mapStatusToException(source, statusCode);
    }

    /**
     * Static so the inner callback classes can pass their enclosing client explicitly. Used when a
     * callback receives status 10003.
     */
    public static void failWithReconnect(GamesClientImpl2 client, TaskCompletionSource<?> source) {
        client.failWithRemoteException(source);
    }

    /**
     * Adapts a single-method Callback to the Notifier interface that ListenerHolder.notifyListener
     * expects.
     */
    public static <T> y4.ListenerHolder.Notifier<T> wrapCallback(Callback<T> callback) {
        return new GenericCallbackWrapper2(callback);
    }

    /**
     * Raw-typed twin of wrapCallback, used by CallbackHolder.deliverResult.
     */
    public static y4.ListenerHolder.Notifier wrapCallbackUnchecked(Callback callback) {
        return wrapCallback(callback);
    }

    /**
     * Safe-suffixed getters share one pattern: call the throwing twin, and if the service died,
     * log at verbose level and return a fallback (null, -1 or false). A SecurityException is not
     * caught here and reaches the caller.
     */
    public final Intent getAchievementsIntentSafe() {
        try {
            return getAchievementsIntent();
        } catch (RemoteException e) {
            logServiceDiedSafe(e);
            return null;
        }
    }

    /**
     * Throws RemoteException to the caller. getAchievementsIntentSafe is the variant that swallows
     * it.
     */
    public final Intent getAchievementsIntent() throws RemoteException {
        return ((GamesService) getService()).getAchievementsIntent();
    }


    /**
     * Returns the intent from the service's getPlayerSearchIntent. getInvitationIntentSafeAlt is
     * its logging wrapper.
     */
    public final Intent getAchievementsIntentNotify() throws RemoteException {
        return ((GamesService) getService()).getPlayerSearchIntent();
    }

    /**
     * Returns null when the service died, so callers must check before starting the intent.
     */
    public final Intent getGameIntentSafe(String title, boolean allowAdd, boolean allowDelete, int maxSnapshots) {
        try {
            return getGameIntent(title, allowAdd, allowDelete, maxSnapshots);
        } catch (RemoteException e) {
            logServiceDiedSafe(e);
            return null;
        }
    }

    /**
     * title, allowAdd, allowDelete and maxSnapshots are passed unchanged, in that order, to the
     * service's getSelectSnapshotIntent.
     */
    public final Intent getGameIntent(String title, boolean allowAdd, boolean allowDelete, int maxSnapshots) throws RemoteException {
        return ((GamesService) getService()).getSelectSnapshotIntent(title, allowAdd, allowDelete, maxSnapshots);
    }

    /**
     * Returns -1 when the service died. Callers must treat -1 as "no value", not as a real result.
     */
    public final int getCallingPackageIdSafe() {
        try {
            return getCallingPackageId();
        } catch (RemoteException e) {
            logServiceDiedSafe(e);
            return -1;
        }
    }

    /**
     * Returns the service's getMaxCoverImageSize value.
     */
    public final int getCallingPackageId() throws RemoteException {
        return ((GamesService) getService()).getMaxCoverImageSize();
    }

    public final Intent getPlayerIntentSafe(PlayerEntity player) {
        try {
            return getPlayerIntent(player);
        } catch (RemoteException e) {
            logServiceDiedSafe(e);
            return null;
        }
    }

    public final Intent getPlayerIntent(PlayerEntity player) throws RemoteException {
        return ((GamesService) getService()).getPlayerIntent(player);
    }

    /**
     * Catches RemoteException inline instead of delegating to a throwing twin. The outcome is the
     * same: a verbose log and a null intent.
     */
    public final Intent getLeaderboardIntentSafe() {
        Intent intent;
        try {
            intent = ((GamesService) getService()).getAllLeaderboardsIntent();
        } catch (RemoteException e) {
            logServiceDiedSafe(e);
            intent = null;
        }
        return intent;
    }

    /**
     * leaderboardId, timeSpan and collection are forwarded in that order. Null is returned when
     * the service died.
     */
    public final Intent getLeaderboardIntent(String leaderboardId, int timeSpan, int collection) {
        Intent intent;
        try {
            intent = ((GamesService) getService()).getLeaderboardIntent(leaderboardId, timeSpan, collection);
        } catch (RemoteException e) {
            logServiceDiedSafe(e);
            intent = null;
        }
        return intent;
    }

    /**
     * Removes the service's listener registrations under clientId, the same key used by the
     * registerListener calls in loadInvitationsCallback and loadAchievementsCallback.
     */
    public final void unregisterListeners() throws RemoteException {
        ((GamesService) getService()).unregisterListener(clientId);
    }

    /**
     * Logs instead of throwing when the service died, so a failed unregistration is silent to the
     * caller.
     */
    public final void unregisterListenersSafe() {
        try {
            unregisterListeners();
        } catch (RemoteException e) {
            logServiceDiedSafe(e);
        }
    }

    /**
     * Returns -1 when the service died, and the service's getMaxDataSize value otherwise.
     */
    public final int getSessionIdSafe() {
        try {
            return getSessionId();
        } catch (RemoteException e) {
            logServiceDiedSafe(e);
            return -1;
        }
    }

    public final int getSessionId() throws RemoteException {
        return ((GamesService) getService()).getMaxDataSize();
    }

    /**
     * Sends notifyIdle only while connected. When disconnected it does nothing, and service death
     * is only logged.
     */
    public final void reconnectIfConnected() {
        if (isConnected()) {
            try {
                ((GamesService) getService()).notifyIdle();
            } catch (RemoteException e) {
                logServiceDiedSafe(e);
            }
        }
    }

    /**
     * Used by onUserSignOut. eventCallbacks is flushed before signOut is requested. The sign-out
     * status reaches holder through StatusResultCallback. A SecurityException fails the holder
     * with status 4, while a RemoteException propagates so onUserSignOut can complete the sign-out
     * itself.
     */
    public final void flushAndNotifyStatus(y4.ResultHolder<Status> holder) throws RemoteException {
        eventCallbacks.flush();
        try {
            ((GamesService) getService()).signOut(new StatusResultCallback(holder));
        } catch (SecurityException e) {
            failWithSecurityError(holder, e);
        }
    }

    /**
     * Calls the service's loadVideoCapabilities and delivers the outcome through
     * GameSummaryCallback.
     */
    public final void loadGamesNotify(y4.ResultHolder<Object> holder) throws RemoteException {
        try {
            ((GamesService) getService()).loadVideoCapabilities(new GameSummaryCallback(holder));
        } catch (SecurityException e) {
            failWithSecurityError(holder, e);
        }
    }

    /**
     * GameLoadCallback freezes the first returned game, or yields null data, and marks it stale on
     * status 3.
     */
    public final void loadGamesResult(TaskCompletionSource<w5.AnnotatedData<w5.Game>> source) throws RemoteException {
        try {
            ((GamesService) getService()).loadGame(new GameLoadCallback(source));
        } catch (SecurityException e) {
            failTaskWithSecurityError(source, e);
        }
    }

    /**
     * Returns null when the service died, and also when the service reported no game rows.
     */
    public final w5.Game getCurrentGameSafe() {
        try {
            return getCurrentGame();
        } catch (RemoteException e) {
            logServiceDiedSafe(e);
            return null;
        }
    }

    /**
     * checkConnected runs before taking the lock, so a disconnected client fails before any
     * service call. The lock makes concurrent first calls fetch only once. The first row is frozen
     * into a GameEntity so it stays valid after the buffer is released in finally. An empty buffer
     * leaves the cache null, so the next call queries again.
     */
    public final w5.Game getCurrentGame() throws RemoteException {
        checkConnected();
        synchronized (this) {
            if (currentGame == null) {
                app.games.rpc.GameBuffer buffer = new app.games.rpc.GameBuffer(((GamesService) getService()).getCurrentGameData());
                try {
                    if (buffer.getCount() > 0) {
                        currentGame = (GameEntity) buffer.get(0).freeze();
                    }
                } finally {
                    buffer.release();
                }
            }
        }
        return currentGame;
    }

    /**
     * Calls loadCaptureState and routes the outcome to CurrentPlayerLoadCallbackTop.
     */
    public final void loadCurrentPlayerResultNotify(y4.ResultHolder<Object> holder) throws RemoteException {
        try {
            ((GamesService) getService()).loadCaptureState(new CurrentPlayerLoadCallbackTop(holder));
        } catch (SecurityException e) {
            failWithSecurityError(holder, e);
        }
    }

    /**
     * ActivityIntentCallback builds the CaptureState from the returned bundle only on status 0.
     * Any other status goes through mapStatusToException.
     */
    public final void loadCaptureStateResult(TaskCompletionSource<f6.CaptureState> source) throws RemoteException {
        try {
            ((GamesService) getService()).loadCaptureState(new ActivityIntentCallback(source));
        } catch (SecurityException e) {
            failTaskWithSecurityError(source, e);
        }
    }

    /**
     * Passes null where loadPlayerByIdResult passes a player id. forceReload is forwarded
     * unchanged.
     */
    public final void loadCurrentPlayerResult(TaskCompletionSource<w5.AnnotatedData<w5.Player>> source, boolean forceReload) throws RemoteException {
        try {
            ((GamesService) getService()).loadPlayer(new PlayerLoadCallback(source), null, forceReload);
        } catch (SecurityException e) {
            failTaskWithSecurityError(source, e);
        }
    }

    /**
     * Throws RemoteException. getInvitationIntentSafe wraps it with logging and a null fallback.
     */
    public final Intent getGameSettingsIntent() throws RemoteException {
        return ((GamesService) getService()).getSettingsIntent();
    }

    public final Intent getInvitationIntentSafe() {
        try {
            return getGameSettingsIntent();
        } catch (RemoteException e) {
            logServiceDiedSafe(e);
            return null;
        }
    }

    /**
     * Logging wrapper over getAchievementsIntentNotify, so it returns the player-search intent or
     * null.
     */
    public final Intent getInvitationIntentSafeAlt() {
        try {
            return getAchievementsIntentNotify();
        } catch (RemoteException e) {
            logServiceDiedSafe(e);
            return null;
        }
    }

    /**
     * Null when the service died or when no player row was returned.
     */
    public final w5.Player getCurrentPlayerSafe() {
        try {
            return getCurrentPlayer();
        } catch (RemoteException e) {
            logServiceDiedSafe(e);
            return null;
        }
    }

    /**
     * Same lock-and-freeze pattern as getCurrentGame. The frozen PlayerEntity outlives the
     * released buffer, and an empty result leaves the cache null for a later retry.
     */
    public final w5.Player getCurrentPlayer() throws RemoteException {
        checkConnected();
        synchronized (this) {
            if (currentPlayer == null) {
                app.games.rpc.PlayerBuffer buffer = new app.games.rpc.PlayerBuffer(((GamesService) getService()).getCurrentPlayerData());
                try {
                    if (buffer.getCount() > 0) {
                        currentPlayer = (PlayerEntity) buffer.get(0).freeze();
                    }
                } finally {
                    buffer.release();
                }
            }
        }
        return currentPlayer;
    }

    /**
     * A null source gives a null callback, so the reveal is sent without a result. The popup
     * helper's window token and bundle let the service attach its popup to the app's window.
     */
    public final void registerInvitationView(TaskCompletionSource<Void> source, String achievementId) throws RemoteException {
        VoidCallback callback = source == null ? null : new VoidCallback(source);
        try {
            ((GamesService) getService()).revealAchievement(callback, achievementId, popupHelper.getWindowToken(), popupHelper.getPopupBundle());
        } catch (SecurityException e) {
            failTaskWithSecurityError(source, e);
        }
    }

    /**
     * Forwards null, collection, timeSpan and maxResults to loadPlayerScore. ScoreLoadCallback
     * packages the result for the holder.
     */
    public final void loadLeaderboardNotify(y4.ResultHolder<Object> holder,
                                            String leaderboardId,
                                            String collection,
                                            int timeSpan,
                                            int maxResults) throws RemoteException {
        try {
            ((GamesService) getService()).loadPlayerScore(new ScoreLoadCallback(holder), null, collection, timeSpan, maxResults);
        } catch (SecurityException e) {
            failWithSecurityError(holder, e);
        }
    }

    /**
     * SnapshotCallbackLoad freezes the first score and marks status 3 as stale. On status 10003 it
     * fails the task with a resolvable exception.
     */
    public final void loadLeaderboardResult(TaskCompletionSource<w5.AnnotatedData<b6.LeaderboardScore>> source, String collection, int timeSpan, int maxResults) throws RemoteException {
        try {
            ((GamesService) getService()).loadPlayerScore(new SnapshotCallbackLoad(source), null, collection, timeSpan, maxResults);
        } catch (SecurityException e) {
            failTaskWithSecurityError(source, e);
        }
    }

    /**
     * Loads achievements and hands the DataHolder to DataHolderListCallback for the holder.
     */
    public final void loadBooleanNotify(y4.ResultHolder<Object> holder, boolean forceReload) throws RemoteException {
        try {
            ((GamesService) getService()).loadAchievements(new DataHolderListCallback(holder), forceReload);
        } catch (SecurityException e) {
            failWithSecurityError(holder, e);
        }
    }

    /**
     * BooleanCallback completes with the service's boolean only on status 0. Any other status
     * fails the task.
     */
    public final void loadBooleanWithId(TaskCompletionSource<Boolean> source, int id) throws RemoteException {
        try {
            ((GamesService) getService()).queryCapability(new BooleanCallback(source), id);
        } catch (SecurityException e) {
            failTaskWithSecurityError(source, e);
        }
    }

    /**
     * Null source means no callback. Through BooleanVoidCallback the task gets true for status
     * 3003, false for status 0, and fails on anything else.
     */
    public final void loadBooleanResultWithIntNotify(TaskCompletionSource<Boolean> source, String achievementId,
                                                     int steps) throws RemoteException {
        BooleanVoidCallback callback = source == null ? null : new BooleanVoidCallback(source);
        try {
            ((GamesService) getService()).setAchievementSteps(callback, achievementId, steps,
                    popupHelper.getWindowToken(), popupHelper.getPopupBundle());
        } catch (SecurityException e) {
            failTaskWithSecurityError(source, e);
        }
    }

    /**
     * Same result rules as loadBooleanResultWithIntNotify, but through the service's
     * incrementAchievement with the given increment.
     */
    public final void loadBooleanResultWithInt(TaskCompletionSource<Boolean> source, String achievementId,
                                               int increment) throws RemoteException {
        BooleanVoidCallback callback = source == null ? null : new BooleanVoidCallback(source);
        try {
            ((GamesService) getService()).incrementAchievement(callback, achievementId, increment,
                    popupHelper.getWindowToken(), popupHelper.getPopupBundle());
        } catch (SecurityException e) {
            failTaskWithSecurityError(source, e);
        }
    }

    /**
     * SnapshotCallback hands the caller an open AchievementBuffer on success. That buffer keeps
     * the service's DataHolder, and the caller must release it.
     */
    public final void loadRecordsResult(TaskCompletionSource<w5.AnnotatedData<x5.AchievementBuffer>> source, boolean forceReload) throws RemoteException {
        try {
            ((GamesService) getService()).loadAchievements(new SnapshotCallback(source), forceReload);
        } catch (SecurityException e) {
            failTaskWithSecurityError(source, e);
        }
    }

    /**
     * pageSize, expandCachedData and forceReload go to loadPlayersPage. PlayerBufferCallback wraps
     * the returned rows.
     */
    public final void loadPlayersWithFlags(y4.ResultHolder<Object> holder, int pageSize, boolean expandCachedData, boolean forceReload) throws RemoteException {
        try {
            ((GamesService) getService()).loadPlayersPage(new PlayerBufferCallback(holder), pageSize, expandCachedData, forceReload);
        } catch (SecurityException e) {
            failWithSecurityError(holder, e);
        }
    }

    /**
     * Calls loadSnapshots. EventsCallback delivers only a ResultBuffer, which carries the status
     * and the raw holder.
     */
    public final void loadQuestsFlag(y4.ResultHolder<Object> holder, boolean forceReload) throws RemoteException {
        try {
            ((GamesService) getService()).loadSnapshots(new EventsCallback(holder), forceReload);
        } catch (SecurityException e) {
            failWithSecurityError(holder, e);
        }
    }

    /**
     * InvitationListCallback returns an open SnapshotMetadataBuffer, marked stale on status 3,
     * which the caller must release.
     */
    public final void setAutoLaunchResult(TaskCompletionSource<w5.AnnotatedData<app.games.rpc.SnapshotMetadataBuffer>> source, boolean forceReload) throws RemoteException {
        try {
            ((GamesService) getService()).loadSnapshots(new InvitationListCallback(source), forceReload);
        } catch (SecurityException e) {
            failTaskWithSecurityError(source, e);
        }
    }

    /**
     * Same service call as loadPlayerByIdResult, but the rows reach the holder as a
     * PlayerEntityBuffer.
     */
    public final void loadPlayerByIdNotify(y4.ResultHolder<Object> holder, String playerId, boolean forceReload) throws RemoteException {
        try {
            ((GamesService) getService()).loadPlayer(new PlayerBufferCallback(holder), playerId, forceReload);
        } catch (SecurityException e) {
            failWithSecurityError(holder, e);
        }
    }

    /**
     * Player-id variant of loadCurrentPlayerResult. Same callback, same stale and failure rules.
     */
    public final void loadPlayerByIdResult(TaskCompletionSource<w5.AnnotatedData<w5.Player>> source, String playerId, boolean forceReload) throws RemoteException {
        try {
            ((GamesService) getService()).loadPlayer(new PlayerLoadCallback(source), playerId, forceReload);
        } catch (SecurityException e) {
            failTaskWithSecurityError(source, e);
        }
    }

    /**
     * QuestCallback freezes only the first leaderboard row and closes the buffer. An empty result
     * completes with null data.
     */
    public final void loadQuestsResult(TaskCompletionSource<w5.AnnotatedData<b6.Leaderboard>> source, String leaderboardId, boolean forceReload) throws RemoteException {
        try {
            ((GamesService) getService()).loadLeaderboard(new QuestCallback(source), leaderboardId, forceReload);
        } catch (SecurityException e) {
            failTaskWithSecurityError(source, e);
        }
    }

    /**
     * CallbackResultHolder turns either an opened snapshot or a conflict into a
     * SnapshotContentsBuffer for the holder.
     */
    public final void loadGameByIdNotify(y4.ResultHolder<Object> holder, String snapshotName, boolean createIfNotFound, int conflictPolicy) throws RemoteException {
        try {
            ((GamesService) getService()).openSnapshot(new CallbackResultHolder(holder), snapshotName, createIfNotFound, conflictPolicy);
        } catch (SecurityException e) {
            failWithSecurityError(holder, e);
        }
    }

    /**
     * HolderCallback rejects a null holder, so a null holder here means the service gets no
     * callback instead of the constructor failing.
     */
    public final void loadRoomsNotify(y4.ResultHolder<Object> holder, String id, int steps) throws RemoteException {
        VoidResultCallback callback = holder == null ? null : new VoidResultCallback(holder);
        try {
            ((GamesService) getService()).setAchievementSteps(callback, id, steps, popupHelper.getWindowToken(), popupHelper.getPopupBundle());
        } catch (SecurityException e) {
            failWithSecurityError(holder, e);
        }
    }

    /**
     * id, timeSpan, collection, maxResults and forceReload are forwarded to
     * loadPlayerCenteredScores in that order.
     */
    public final void loadRoomsResult(TaskCompletionSource<w5.AnnotatedData<w5.LeaderboardsClient.LeaderboardScores>> source, String id, int timeSpan,
                                      int collection, int maxResults, boolean forceReload) throws RemoteException {
        try {
            ((GamesService) getService()).loadPlayerCenteredScores(new SnapshotCallbackTop(source), id, timeSpan, collection, maxResults, forceReload);
        } catch (SecurityException e) {
            failTaskWithSecurityError(source, e);
        }
    }

    /**
     * Same null-holder guard as loadRoomsNotify, but for incrementAchievement.
     */
    public final void loadRoomsCallback(y4.ResultHolder<Object> holder, String id, int increment) throws RemoteException {
        VoidResultCallback callback = holder == null ? null : new VoidResultCallback(holder);
        try {
            ((GamesService) getService()).incrementAchievement(callback, id, increment, popupHelper.getWindowToken(), popupHelper.getPopupBundle());
        } catch (SecurityException e) {
            failWithSecurityError(holder, e);
        }
    }

    /**
     * SnapshotOpenCallback receives both the leaderboard and the scores holders and packs them
     * into a SnapshotsLoadBuffer.
     */
    public final void loadRoomsOptionsNotify(y4.ResultHolder<Object> holder, String leaderboardId, int timeSpan, int collection, int maxResults, boolean forceReload) throws RemoteException {
        try {
            ((GamesService) getService()).loadTopScores(new SnapshotOpenCallback(holder), leaderboardId, timeSpan, collection, maxResults, forceReload);
        } catch (SecurityException e) {
            failWithSecurityError(holder, e);
        }
    }

    /**
     * Top-scores counterpart of loadRoomsResult. Both results go through SnapshotCallbackTop.
     */
    public final void loadSnapshotsResult(TaskCompletionSource<w5.AnnotatedData<w5.LeaderboardsClient.LeaderboardScores>> source, String leaderboardId, int timeSpan,
                                          int collection, int maxResults, boolean forceReload) throws RemoteException {
        try {
            ((GamesService) getService()).loadTopScores(new SnapshotCallbackTop(source), leaderboardId, timeSpan, collection, maxResults, forceReload);
        } catch (SecurityException e) {
            failTaskWithSecurityError(source, e);
        }
    }

    /**
     * Player-centered counterpart of loadRoomsOptionsNotify, with the same holder packaging.
     */
    public final void loadRoomsWithOptions(y4.ResultHolder<Object> holder, String leaderboardId, int timeSpan, int collection, int maxResults, boolean forceReload) throws RemoteException {
        try {
            ((GamesService) getService()).loadPlayerCenteredScores(new SnapshotOpenCallback(holder), leaderboardId, timeSpan, collection, maxResults, forceReload);
        } catch (SecurityException e) {
            failWithSecurityError(holder, e);
        }
    }

    /**
     * InvitationCallback completes with the capabilities only on status 0.
     */
    public final void loadInvitationsResult(TaskCompletionSource<f6.VideoCapabilities> source) throws RemoteException {
        try {
            ((GamesService) getService()).loadVideoCapabilities(new InvitationCallback(source));
        } catch (SecurityException e) {
            failTaskWithSecurityError(source, e);
        }
    }

    /**
     * Registers under clientId. Unlike loadAchievementsCallback, a RemoteException is only logged,
     * so the caller cannot tell that registration failed.
     */
    public final void loadInvitationsCallback(y4.ListenerHolder<f6.VideosClient.OnCaptureOverlayStateListener> callback) {
        try {
            ((GamesService) getService()).registerListener(new OverlayStateListenerCallback(callback), clientId);
        } catch (RemoteException e) {
            logServiceDied(e);
        }
    }

    /**
     * QuestBufferCallback returns an open LeaderboardBuffer that the caller must release.
     */
    public final void loadQuestsFlushed(TaskCompletionSource<w5.AnnotatedData<b6.LeaderboardBuffer>> source, boolean forceReload) throws RemoteException {
        try {
            ((GamesService) getService()).loadLeaderboards(new QuestBufferCallback(source), forceReload);
        } catch (SecurityException e) {
            failTaskWithSecurityError(source, e);
        }
    }

    /**
     * eventCallbacks is flushed before the load is requested, so the flush happens before the
     * service reports the event data.
     */
    public final void loadRequestsFlushed(TaskCompletionSource<w5.AnnotatedData<y5.EventBuffer>> source, boolean forceReload) throws RemoteException {
        eventCallbacks.flush();
        try {
            ((GamesService) getService()).loadAllEvents(new ParticipantCallback(source), forceReload);
        } catch (SecurityException e) {
            failTaskWithSecurityError(source, e);
        }
    }

    /**
     * Holder-based twin of loadRequestsFlushed, with the same flush-first order.
     */
    public final void flushAndLoadNotify(y4.ResultHolder<Object> holder, boolean forceReload) throws RemoteException {
        eventCallbacks.flush();
        try {
            ((GamesService) getService()).loadAllEvents(new ParticipantHolderCallback(holder), forceReload);
        } catch (SecurityException e) {
            failWithSecurityError(holder, e);
        }
    }

    /**
     * QuestOpenListener wraps the returned rows in a QuestBuffer for the holder.
     */
    public final void setNotifyFlag(y4.ResultHolder<Object> holder, String leaderboardId, boolean forceReload) throws RemoteException {
        try {
            ((GamesService) getService()).loadLeaderboard(new QuestOpenListener(holder), leaderboardId, forceReload);
        } catch (SecurityException e) {
            failWithSecurityError(holder, e);
        }
    }

    /**
     * Loads all leaderboards rather than one, delivered through the same QuestOpenListener.
     */
    public final void setBooleanNotify(y4.ResultHolder<Object> holder, boolean forceReload) throws RemoteException {
        try {
            ((GamesService) getService()).loadLeaderboards(new QuestOpenListener(holder), forceReload);
        } catch (SecurityException e) {
            failWithSecurityError(holder, e);
        }
    }

    /**
     * Null holder means no callback. Otherwise the reveal outcome reaches the holder as a
     * StatusStringResult.
     */
    public final void setPlayerNotify(y4.ResultHolder<Object> holder, String id) throws RemoteException {
        VoidResultCallback callback = holder == null ? null : new VoidResultCallback(holder);
        try {
            ((GamesService) getService()).revealAchievement(callback, id, popupHelper.getWindowToken(), popupHelper.getPopupBundle());
        } catch (SecurityException e) {
            failWithSecurityError(holder, e);
        }
    }

    /**
     * The value is passed unchanged to the service's fetchString. InvitationsCallback delivers the
     * outcome to the holder.
     */
    public final void loadStringNotify(y4.ResultHolder<Object> holder, String value) throws RemoteException {
        try {
            ((GamesService) getService()).fetchString(new InvitationsCallback(holder), value);
        } catch (SecurityException e) {
            failWithSecurityError(holder, e);
        }
    }

    /**
     * StringCallback completes with the returned string only on status 0.
     */
    public final void loadStringResult(TaskCompletionSource<String> source, String value) throws RemoteException {
        try {
            ((GamesService) getService()).fetchString(new StringCallback(source), value);
        } catch (SecurityException e) {
            failTaskWithSecurityError(source, e);
        }
    }

    /**
     * Only the exact strings "played_with" and "friends_all" are allowed. Any other value throws
     * IllegalArgumentException before a service call, and a null collection throws
     * NullPointerException from equals.
     */
    public final void loadPlayerCollectionNotify(y4.ResultHolder<Object> holder, String collection, int pageSize, boolean expandCachedData, boolean forceReload) throws RemoteException {
        if (collection.equals("played_with") || collection.equals("friends_all")) {
            try {
                ((GamesService) getService()).loadPlayerCollection(new PlayerBufferCallback(holder), collection, pageSize, expandCachedData, forceReload);
            } catch (SecurityException e) {
                failWithSecurityError(holder, e);
            }
        } else {
            throw new IllegalArgumentException("Invalid player collection: " + collection);
        }
    }

    /**
     * Same collection check as loadPlayerCollectionNotify. PlayerCollectionCallback also handles
     * status 10003.
     */
    public final void loadPlayerCollectionResult(TaskCompletionSource<w5.AnnotatedData<app.games.rpc.PlayerBuffer>> source, String collection, int pageSize, boolean expandCachedData, boolean forceReload) throws RemoteException {
        if (collection.equals("played_with") || collection.equals("friends_all")) {
            try {
                ((GamesService) getService()).loadPlayerCollection(new PlayerCollectionCallback(source), collection, pageSize, expandCachedData, forceReload);
            } catch (SecurityException e) {
                failTaskWithSecurityError(source, e);
            }
        } else {
            throw new IllegalArgumentException("Invalid player collection: " + collection);
        }
    }

    /**
     * Registers under clientId. A RemoteException propagates to the caller.
     */
    public final void loadAchievementsCallback(y4.ListenerHolder<w5.GamesEvent> callback) throws RemoteException {
        ((GamesService) getService()).registerListener(new CurrentPlayerCallback(callback), clientId);
    }

    /**
     * Fire-and-forget: no callback is sent and a SecurityException is dropped without logging. A
     * RemoteException still propagates.
     */
    public final void submitScoreQuietly(String leaderboardId, long score, String scoreTag) throws RemoteException {
        try {
            ((GamesService) getService()).submitScore(null, leaderboardId, score, scoreTag);
        } catch (SecurityException ignored) { }
    }

    /**
     * Null holder means no callback, and SubmitScoreCallback is built only when there is a holder
     * to complete.
     */
    public final void submitScoreNotify(y4.ResultHolder<Object> holder, String leaderboardId, long score, String scoreTag) throws RemoteException {
        SubmitScoreCallback callback = holder == null ? null : new SubmitScoreCallback(holder);
        try {
            ((GamesService) getService()).submitScore(callback, leaderboardId, score, scoreTag);
        } catch (SecurityException e) {
            failWithSecurityError(holder, e);
        }
    }

    /**
     * NamedBufferCallback accepts status 0 and 5 and completes with a ScoreSubmissionData.
     */
    public final void loadSubmitScoreResult(TaskCompletionSource<b6.ScoreSubmissionData> source, String leaderboardId, long score, String scoreTag) throws RemoteException {
        try {
            ((GamesService) getService()).submitScore(new NamedBufferCallback(source), leaderboardId, score, scoreTag);
        } catch (SecurityException e) {
            failTaskWithSecurityError(source, e);
        }
    }

    /**
     * Unlock counterpart of registerInvitationView, with the same null-source and popup-token
     * handling.
     */
    public final void registerInvitationResult(TaskCompletionSource<Void> source, String achievementId) throws RemoteException {
        VoidCallback callback = source == null ? null : new VoidCallback(source);
        try {
            ((GamesService) getService()).unlockAchievement(callback, achievementId, popupHelper.getWindowToken(), popupHelper.getPopupBundle());
        } catch (SecurityException e) {
            failTaskWithSecurityError(source, e);
        }
    }

    /**
     * eventIds is forwarded as given, so an empty array reaches the service unchanged. The flush
     * happens before the load.
     */
    public final void loadRequestsResult(TaskCompletionSource<w5.AnnotatedData<y5.EventBuffer>> source, boolean forceReload, String... eventIds) throws RemoteException {
        eventCallbacks.flush();
        try {
            ((GamesService) getService()).loadEvents(new ParticipantCallback(source), forceReload, eventIds);
        } catch (SecurityException e) {
            failTaskWithSecurityError(source, e);
        }
    }

    /**
     * Holder-based unlock. The outcome arrives as a StatusStringResult.
     */
    public final void registerNotifyView(y4.ResultHolder<Object> holder, String achievementId) throws RemoteException {
        VoidResultCallback callback = holder == null ? null : new VoidResultCallback(holder);
        try {
            ((GamesService) getService()).unlockAchievement(callback, achievementId, popupHelper.getWindowToken(), popupHelper.getPopupBundle());
        } catch (SecurityException e) {
            failWithSecurityError(holder, e);
        }
    }

    /**
     * Calls queryCapability and hands the outcome to AchievementsPageCallback for the holder.
     */
    public final void loadAchievementsPageNotify(y4.ResultHolder<Object> holder, int id) throws RemoteException {
        try {
            ((GamesService) getService()).queryCapability(new AchievementsPageCallback(holder), id);
        } catch (SecurityException e) {
            failWithSecurityError(holder, e);
        }
    }

    /**
     * The buffer's header bundle tells the service which page the caller already has.
     * pageDirection and maxResults choose the next page.
     */
    public final void loadRequestsForPlayer(y4.ResultHolder<Object> holder, b6.LeaderboardScoreBuffer buffer, int pageDirection, int maxResults) throws RemoteException {
        try {
            ((GamesService) getService()).loadMoreScores(new SnapshotOpenCallback(holder), buffer.getHeader().asBundle(), pageDirection, maxResults);
        } catch (SecurityException e) {
            failWithSecurityError(holder, e);
        }
    }

    /**
     * Returns false when the service died, so false can mean either signed out or disconnected.
     */
    public final boolean isRemoteConnected() {
        try {
            return isSignedIn();
        } catch (RemoteException e) {
            logServiceDiedSafe(e);
            return false;
        }
    }

    public final boolean isSignedIn() throws RemoteException {
        return ((GamesService) getService()).isSignedIn();
    }

    /**
     * Returns null when the service died.
     */
    public final String getCurrentPlayerIdSafe(boolean forceReload) {
        try {
            return getCurrentPlayerId(true);
        } catch (RemoteException e) {
            logServiceDiedSafe(e);
            return null;
        }
    }

    /**
     * A cached player is answered without a service call. The field is read once into a local, so
     * a concurrent connect() clearing it cannot cause a null dereference between the check and
     * getPlayerId.
     */
    public final String getCurrentPlayerId(boolean forceReload) throws RemoteException {
        PlayerEntity player = currentPlayer;
        if (player != null) {
            return player.getPlayerId();
        }
        return ((GamesService) getService()).getCurrentPlayerId();
    }

    public final String getCurrentAccountName() throws RemoteException {
        return ((GamesService) getService()).getAccountName();
    }

    public final void commitSnapshotSafe(d6.Snapshot snapshot) {
        try {
            commitSnapshot(snapshot);
        } catch (RemoteException e) {
            logServiceDiedSafe(e);
        }
    }

    /**
     * The precondition throws IllegalStateException with "Snapshot already closed" if the contents
     * were already closed. The raw contents are captured before close() marks them closed, then
     * handed to discardContents. A second call on the same snapshot fails the precondition.
     */
    public final void commitSnapshot(d6.Snapshot snapshot) throws RemoteException {
        d6.SnapshotContents contents = snapshot.getSnapshotContents();
        b5.Preconditions.checkState(!contents.isClosed(), "Snapshot already closed");
        l5.Contents rawContents = contents.getContents();
        contents.close();
        ((GamesService) getService()).discardContents(rawContents);
    }

    /**
     * With a cover image, the teleporter writes its temporary file in the app cache directory. The
     * contents are closed before the service call, so they stay closed even if that call fails.
     * metadataChange must be a SnapshotMetadataChangeEntity, or the cast throws
     * ClassCastException.
     */
    public final void commitSnapshotWithContents(y4.ResultHolder<Object> holder, d6.Snapshot snapshot, d6.SnapshotMetadataChange metadataChange) throws RemoteException {
        d6.SnapshotContents contents = snapshot.getSnapshotContents();
        b5.Preconditions.checkState(!contents.isClosed(), "Snapshot already closed");
        BitmapTeleporter teleporter = metadataChange.getCoverImageTeleporter();
        if (teleporter != null) {
            teleporter.setTempDir(getContext().getCacheDir());
        }
        l5.Contents rawContents = contents.getContents();
        contents.close();
        try {
            ((GamesService) getService()).commitSnapshot(new SnapshotCommitCallback(holder), snapshot.getMetadata().getSnapshotId(),
                    (d6.SnapshotMetadataChangeEntity) metadataChange, rawContents);
        } catch (SecurityException e) {
            failWithSecurityError(holder, e);
        }
    }

    /**
     * Same preparation as commitSnapshotWithContents. SnapshotResultCallback completes only on
     * status 0, with the first metadata row frozen or null.
     */
    public final void commitSnapshotResult(TaskCompletionSource<d6.SnapshotMetadata> source, d6.Snapshot snapshot, d6.SnapshotMetadataChange metadataChange) throws RemoteException {
        d6.SnapshotContents contents = snapshot.getSnapshotContents();
        b5.Preconditions.checkState(!contents.isClosed(), "Snapshot already closed");
        BitmapTeleporter teleporter = metadataChange.getCoverImageTeleporter();
        if (teleporter != null) {
            teleporter.setTempDir(getContext().getCacheDir());
        }
        l5.Contents rawContents = contents.getContents();
        contents.close();
        try {
            ((GamesService) getService()).commitSnapshot(new SnapshotResultCallback(source), snapshot.getMetadata().getSnapshotId(),
                    (d6.SnapshotMetadataChangeEntity) metadataChange, rawContents);
        } catch (SecurityException e) {
            failTaskWithSecurityError(source, e);
        }
    }

    /**
     * Checks and closes the contents passed in, not a snapshot's. The cover-image directory and
     * the entity cast follow the same rules as the commit methods.
     */
    public final void commitSnapshotContentsNotify(y4.ResultHolder<Object> holder, String snapshotName, String commitTag,
                                                   d6.SnapshotMetadataChange metadataChange, d6.SnapshotContents contents) throws RemoteException {
        b5.Preconditions.checkState(!contents.isClosed(), "SnapshotContents already closed");
        BitmapTeleporter teleporter = metadataChange.getCoverImageTeleporter();
        if (teleporter != null) {
            teleporter.setTempDir(getContext().getCacheDir());
        }
        l5.Contents rawContents = contents.getContents();
        contents.close();
        try {
            ((GamesService) getService()).resolveSnapshotConflict(new CallbackResultHolder(holder), snapshotName,
                    commitTag, (d6.SnapshotMetadataChangeEntity) metadataChange, rawContents);
        } catch (SecurityException e) {
            failWithSecurityError(holder, e);
        }
    }

    /**
     * Task-based conflict resolution. SnapshotLoadCallback reports either the resolved snapshot or
     * a further conflict.
     */
    public final void commitSnapshotContentsResult(TaskCompletionSource<w5.SnapshotsClient.DataOrConflict<d6.Snapshot>> source, String snapshotName, String commitTag, d6.SnapshotMetadataChange metadataChange, d6.SnapshotContents contents) throws RemoteException {
        b5.Preconditions.checkState(!contents.isClosed(), "SnapshotContents already closed");
        BitmapTeleporter teleporter = metadataChange.getCoverImageTeleporter();
        if (teleporter != null) {
            teleporter.setTempDir(this.getContext().getCacheDir());
        }

        l5.Contents rawContents = contents.getContents();
        contents.close();

        try {
            ((GamesService) this.getService()).resolveSnapshotConflict(new SnapshotLoadCallback(source), snapshotName, commitTag, (d6.SnapshotMetadataChangeEntity) metadataChange, rawContents);
        } catch (SecurityException e) {
            failTaskWithSecurityError(source, e);
        }

    }

    /**
     * Holder-based twin of loadRequestsResult, with the flush first and the eventIds forwarded
     * unchanged.
     */
    public final void loadSnapshotsNotify(y4.ResultHolder<Object> holder, boolean forceReload, String... eventIds) throws RemoteException {
        eventCallbacks.flush();

        try {
            ((GamesService) this.getService()).loadEvents(new ParticipantHolderCallback(holder), forceReload, eventIds);
        } catch (SecurityException e) {
            failWithSecurityError(holder, e);
        }

    }

    /**
     * Task-based twin of loadRequestsForPlayer. SnapshotCallbackTop builds the LeaderboardScores.
     */
    public final void loadSnapshotsByIdResult(TaskCompletionSource<w5.AnnotatedData<w5.LeaderboardsClient.LeaderboardScores>> source, b6.LeaderboardScoreBuffer buffer, int pageDirection, int maxResults) throws RemoteException {
        try {
            ((GamesService) this.getService()).loadMoreScores(new SnapshotCallbackTop(source), buffer.getHeader().asBundle(), pageDirection, maxResults);
        } catch (SecurityException e) {
            failTaskWithSecurityError(source, e);
        }

    }

    /**
     * SnapshotLoadCallback handles both outcomes of openSnapshot: plain data through
     * onDataWithPayload, and a conflict through onSnapshotDataLoaded.
     */
    public final void loadSnapshotsResult(TaskCompletionSource<w5.SnapshotsClient.DataOrConflict<d6.Snapshot>> source, String snapshotName, boolean createIfNotFound, int conflictPolicy) throws RemoteException {
        try {
            ((GamesService) this.getService()).openSnapshot(new SnapshotLoadCallback(source), snapshotName, createIfNotFound, conflictPolicy);
        } catch (SecurityException e) {
            failTaskWithSecurityError(source, e);
        }

    }

    // Fails the task with the resolvable status the service reports for code 26703.
    public final void failWithRemoteException(TaskCompletionSource<?> source) {
        // Status 26703 is built with the service's resolution intent, so the caller can start it.
        // If fetching the intent fails, the task fails with that RemoteException instead.
        try {
            source.setException(w5.ResolvableExceptions.fromStatus(w5.GamesStatusUtils.forCode(26703, ((GamesService) this.getService()).getResolutionIntent())));
        } catch (RemoteException e) {
            source.setException(e);
        }

    }

    /**
     * Passes the event id and count straight to eventCallbacks.
     */
    public final void sendEventUpdate(String eventId, int usedCount) {
        eventCallbacks.zzb(eventId, usedCount);
    }

    /**
     * Holder-based game load through ObjectResultCallback.
     */
    public final void loadGamesResult(y4.ResultHolder<Object> holder) throws RemoteException {
        try {
            ((GamesService) this.getService()).loadGame(new ObjectResultCallback(holder));
        } catch (SecurityException e) {
            failWithSecurityError(holder, e);
        }

    }

    /**
     * ExperienceCallback accepts status 0 and 3 and freezes the first stats row.
     */
    public final void setPopupsAllowedResult(TaskCompletionSource<w5.AnnotatedData<e6.PlayerStats>> source, boolean forceReload) throws RemoteException {
        try {
            ((GamesService) this.getService()).loadPlayerStats(new ExperienceCallback(source), forceReload);
        } catch (SecurityException e) {
            failTaskWithSecurityError(source, e);
        }

    }

    /**
     * StatsLoadCallback delivers the stats outcome to the holder.
     */
    public final void setPopupsAllowedNotify(y4.ResultHolder<Object> holder, boolean forceReload) throws RemoteException {
        try {
            ((GamesService) this.getService()).loadPlayerStats(new StatsLoadCallback(holder), forceReload);
        } catch (SecurityException e) {
            failWithSecurityError(holder, e);
        }

    }

    /**
     * loadRecentPlayers rows reach the holder as a PlayerEntityBuffer.
     */
    public final void loadCurrentPlayerResultNotify(y4.ResultHolder<Object> holder, boolean forceReload) throws RemoteException {
        try {
            ((GamesService) this.getService()).loadRecentPlayers(new PlayerBufferCallback(holder), forceReload);
        } catch (SecurityException e) {
            failWithSecurityError(holder, e);
        }

    }

    @Override
    public void disconnect() {
        // Cleared first so a popup requested for this connection cannot show on a later one.
        showWelcomePopup = false;
        // The service is told about the disconnect only while connected, and eventCallbacks is
        // flushed just before. A RemoteException is logged at info level, and super.disconnect()
        // still runs.
        if (this.isConnected()) {
            try {
                this.eventCallbacks.flush();
                ((GamesService) this.getService()).onClientDisconnected(clientId);
            } catch (RemoteException e) {
                GamesLog.logInfo("GamesGmsClientImpl", "Failed to notify client disconnect.");
            }
        }

        super.disconnect();
    }

    @Override
    public void onConnectionFailed(w4.ConnectionResult result) {
        // Any welcome popup requested for the failed attempt is dropped after the base class
        // handles the failure.
        super.onConnectionFailed(result);
        showWelcomePopup = false;
    }

    @Override
    public void onConnectedLocked(IInterface iInterface) {
        GamesService service = (GamesService) iInterface;
        // The base class runs first. The welcome popup is then shown at most once per post-init
        // request, because the flag is cleared right after.
        super.onConnectedLocked(service);
        if (showWelcomePopup) {
            this.popupHelper.showPopup();
            showWelcomePopup = false;
        }

        // Headless or unauthenticated options skip the popup callback registration. Otherwise the
        // helper's popup info, wrapped in zzfi, is registered under clientId, and service death is
        // only logged.
        if (!this.connectionOptions.isHeadless && !this.connectionOptions.unauthenticated) {
            try {
                zzfi popupInfo = new zzfi(this.popupHelper.getPopupInfo());
                service.registerPopupCallback(new GamesClientImpl(popupInfo), clientId);
            } catch (RemoteException e) {
                logServiceDied(e);
            }
        }
    }

    @Override
    public void onUserSignOut(b5.BaseGmsClient.SignOutCallbacks callbacks) {
        // On success, ResultCallbackAdapter passes the sign-out status back to callbacks. On
        // RemoteException, onSignOutComplete is called directly so the caller is not left waiting.
        try {
            this.flushAndNotifyStatus(new ResultCallbackAdapter(callbacks));
        } catch (RemoteException e) {
            callbacks.onSignOutComplete();
        }

    }

    @Override
    public void connect(b5.BaseGmsClient.ConnectionProgressReportCallbacks callbacks) {
        // Clearing the caches prevents a player or game from a previous session being returned
        // before onPostInitHandler or a lazy fetch refills them.
        this.currentPlayer = null;
        this.currentGame = null;
        super.connect(callbacks);
    }

    @Override
    public Set<Scope> getScopesForConnectionlessNonSignIn() {
        // Reuses the client's own scopes for connectionless calls.
        return this.getScopes();
    }

    @Override
    public void onPostInitHandler(int resultCode, IBinder binder, Bundle bundle, int connectionId) {
        // Only a successful init with a bundle touches state. The class loader is set first so
        // getParcelable can create the entity classes. A missing key sets the cache to null, and
        // super runs last with the original arguments.
        if (resultCode == 0 && bundle != null) {
            bundle.setClassLoader(GamesClientImpl2.class.getClassLoader());
            showWelcomePopup = bundle.getBoolean("show_welcome_popup");
            welcomePopupShown = showWelcomePopup;
            this.currentPlayer = bundle.getParcelable("com.google.android.gms.games.current_player");
            this.currentGame = bundle.getParcelable("com.google.android.gms.games.current_game");
        }

        super.onPostInitHandler(resultCode, binder, bundle, connectionId);
    }

    @Override
    public Bundle getConnectionHint() {
        // Any non-null bundle gets this class's class loader and replaces the cached hint. A null
        // result or service death leaves the previous cache in place.
        try {
            Bundle bundle = ((GamesService) this.getService()).getConnectionHint();
            if (bundle != null) {
                bundle.setClassLoader(GamesClientImpl2.class.getClassLoader());
                this.connectionHint = bundle;
            }

            return bundle;
        } catch (RemoteException e) {
            logServiceDied(e);
            return null;
        }
    }

    // Returns the fresh hint or, failing that, the last cached one, and clears the cache.
    public final Bundle consumeConnectionHint() {
        // If the service returns hint H, H is returned. If it returns null after an earlier call
        // cached C, C is returned. Either way the cache ends empty, so a repeat call with a null
        // fetch returns null.
        Bundle hint = getConnectionHint();
        Bundle bundle = hint == null ? connectionHint : hint;
        connectionHint = null;
        return bundle;
    }

    @Override
    public Bundle getGetServiceRequestExtraArgs() {
        // The locale is sent as its toString form, for example "en_US".
        String locale = this.getContext().getResources().getConfiguration().locale.toString();
        // Starts from the options bundle, then adds the package name, the locale and the popup
        // window token wrapped in a BinderWrapper.
        Bundle bundle = this.connectionOptions.toBundle();
        bundle.putString("com.google.android.gms.games.key.gamePackageName", gamePackageName);
        bundle.putString("com.google.android.gms.games.key.desiredLocale", locale);
        bundle.putParcelable("com.google.android.gms.games.key.popupWindowToken", new BinderWrapper(this.popupHelper.getWindowToken()));
        // API_VERSION defaults to 8 only when the options bundle did not already set it.
        if (!bundle.containsKey("com.google.android.gms.games.key.API_VERSION")) {
            bundle.putInt("com.google.android.gms.games.key.API_VERSION", 8);
        }

        // The client settings are converted into sign-in options and attached as a nested bundle.
        bundle.putBundle("com.google.android.gms.games.key.signInOptions", k6.SignInOptionsUtil.toBundle(this.getClientSettings()));
        return bundle;
    }

    @Override
    public String getServiceDescriptor() {
        // Must match the descriptor looked up in createServiceInterface.
        return "com.google.android.gms.games.internal.IGamesService";
    }

    @Override
    public String getStartServiceAction() {
        return "com.google.android.gms.games.service.START";
    }

    /**
     * Replaces the view the popup helper uses. The constructor calls this during setup.
     */
    public final void setViewForPopupView(View view) {
        this.popupHelper.setView(view);
    }

    /**
     * Only changes the helper's gravity, without contacting the service.
     */
    public final void setViewForPopup(int gravity) {
        this.popupHelper.setGravity(gravity);
    }

    /**
     * Sent only while connected. Otherwise the binder and bundle are dropped, and service death is
     * logged.
     */
    public final void sendConnectionHint(IBinder binder, Bundle bundle) {
        if (this.isConnected()) {
            try {
                ((GamesService) this.getService()).updatePopupWindow(binder, bundle);
            } catch (RemoteException e) {
                logServiceDied(e);
            }
        }

    }

    @Override
    public IInterface createServiceInterface(IBinder binder) {
        // A null binder gives a null interface. A same-process binder is used directly, and any
        // other binder is wrapped in GamesServiceProxy.
        if (binder == null) {
            return null;
        } else {
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.games.internal.IGamesService");
            return localInterface instanceof GamesService ? localInterface : new GamesServiceProxy(binder);
        }
    }

    @Override
    public boolean requiresSignIn() {
        // Sign-in is not required when signInMode is 1, when a GoogleSignInAccount is supplied, or
        // when the options are unauthenticated.
        return this.connectionOptions.signInMode != 1 && this.connectionOptions.googleSignInAccount == null && !this.connectionOptions.unauthenticated;
    }

    @Override
    public boolean requiresAccount() {
        // Always requires an account, regardless of the options.
        return true;
    }

    @Override
    public int getMinApkVersion() {
        // Returned to the base class as the minimum service version to accept.
        return 12451000;
    }

    /**
     * Single-method consumer used with wrapCallback to notify a ListenerHolder.
     */
    public interface Callback<T> {
        void accept(T value);
    }

    /**
     * Listener-notification failures are ignored. The one-argument constructor discards its
     * argument.
     */
    public abstract static class BaseCallbacks<T> implements y4.ListenerHolder.Notifier<T> {
        public BaseCallbacks() {
        }

        public BaseCallbacks(GamesEventCallbacks callbacks) {
            this();
        }

        @Override
        public void onNotifyListenerFailed() {
        }
    }

    /**
     * The holder is checked at construction, so a null holder fails here with "Holder must not be
     * null". This is why callers that allow a null holder skip creating the subclass.
     */
    public static class HolderCallback<T> extends NoOpGamesCallbacks {
        public final y4.ResultHolder<T> callback;

        public HolderCallback(y4.ResultHolder<T> holder) {
            this.callback = b5.Preconditions.checkNotNull(holder, "Holder must not be null");
        }

        /**
         * Passes the packaged result to the holder.
         */
        public final void deliverResult(T result) {
            this.callback.setResult(result);
        }
    }

    /**
     * The listener holder must be non-null. deliverResult posts the callback through the holder's
     * notifyListener.
     */
    public static class CallbackHolder<T> extends NoOpGamesCallbacks {
        public final y4.ListenerHolder<T> callback;

        public CallbackHolder(y4.ListenerHolder<T> listenerHolder) {
            this.callback = b5.Preconditions.checkNotNull(listenerHolder, "Callback must not be null");
        }

        public final void deliverResult(Callback<T> resultCallback) {
            this.callback.notifyListener(GamesClientImpl2.wrapCallbackUnchecked(resultCallback));
        }
    }

    /**
     * Status 3003 counts as success, like 0. The task completes with null, and any other status is
     * mapped into an exception.
     */
    public static final class VoidCallback extends NoOpGamesCallbacks {
        public final TaskCompletionSource<Void> source;

        public VoidCallback(TaskCompletionSource<Void> source) {
            this.source = source;
        }

        @Override
        public final void onStringStatus(int statusCode, String value) {
            if (statusCode != 0 && statusCode != 3003) {
                failWithStatusCode(this.source, statusCode);
            } else {
                this.source.setResult(null);
            }

        }
    }

    /**
     * Status 0 and 3 are accepted, and 3 sets the stale flag. On failure the holder is closed here
     * because no buffer takes ownership.
     */
    public static final class ExperienceCallback extends NoOpGamesCallbacks {
        public final TaskCompletionSource<w5.AnnotatedData<e6.PlayerStats>> source;

        public ExperienceCallback(TaskCompletionSource<w5.AnnotatedData<e6.PlayerStats>> source) {
            this.source = source;
        }

        @Override
        public final void onAchievementsUnlocked(DataHolder holder) {
            int statusCode = holder.getStatusCode();
            if (statusCode != 0 && statusCode != 3) {
                failWithStatusCode(this.source, statusCode);
                holder.close();
            } else {
                e6.PlayerStatsBuffer buffer = new e6.PlayerStatsBuffer(holder);
                e6.PlayerStats stats;
                // This is a hand-written try-with-resources. On any Throwable the buffer is
                // closed, a failure from close is added to the original as suppressed, and the
                // original is rethrown.
                try {
                    // Freezing copies the row so the stats remain usable after the buffer is
                    // closed below. An empty buffer yields null stats.
                    stats = buffer.getCount() > 0 ? buffer.get(0).freeze() : null;
                } catch (Throwable e) {
                    try {
                        buffer.close();
                    } catch (Throwable suppressed) {
                        e.addSuppressed(suppressed);
                    }
                    throw e;
                }
                buffer.close();

                this.source.setResult(new w5.AnnotatedData<>(stats, statusCode == 3));
            }
        }
    }

    /**
     * Status 0 and 5 are accepted. The holder is closed in finally, so it is released even if
     * building the data or completing the task throws.
     */
    public static final class NamedBufferCallback extends NoOpGamesCallbacks {
        public final TaskCompletionSource<b6.ScoreSubmissionData> source;

        public NamedBufferCallback(TaskCompletionSource<b6.ScoreSubmissionData> source) {
            this.source = source;
        }

        @Override
        public final void onDataEvent(DataHolder holder) {
            int statusCode = holder.getStatusCode();
            if (statusCode != 0 && statusCode != 5) {
                failWithStatusCode(this.source, statusCode);
                holder.close();
            } else {
                try {
                    this.source.setResult(new b6.ScoreSubmissionData(holder));
                } finally {
                    holder.close();
                }

            }
        }
    }

    /**
     * Status 3 is delivered as stale data. On success the holder is not closed, because the
     * returned SnapshotMetadataBuffer owns it and the caller must release it.
     */
    public static final class InvitationListCallback extends NoOpGamesCallbacks {
        public final TaskCompletionSource<w5.AnnotatedData<app.games.rpc.SnapshotMetadataBuffer>> source;

        public InvitationListCallback(TaskCompletionSource<w5.AnnotatedData<app.games.rpc.SnapshotMetadataBuffer>> source) {
            this.source = source;
        }

        @Override
        public final void onScoreUpdated(DataHolder holder) {
            int statusCode = holder.getStatusCode();
            boolean isStale;
            if (statusCode == 3) {
                isStale = true;
            } else {
                isStale = false;
            }

            if (statusCode != 0 && !isStale) {
                failWithStatusCode(this.source, statusCode);
                holder.close();
            } else {
                this.source.setResult(new w5.AnnotatedData<>(new app.games.rpc.SnapshotMetadataBuffer(holder), isStale));
            }
        }
    }

    /**
     * Handles an opened snapshot.
     */
    public static final class SnapshotLoadCallback extends NoOpGamesCallbacks {
        public final TaskCompletionSource<w5.SnapshotsClient.DataOrConflict<d6.Snapshot>> source;

        public SnapshotLoadCallback(TaskCompletionSource<w5.SnapshotsClient.DataOrConflict<d6.Snapshot>> source) {
            this.source = source;
        }

        @Override
        public final void onDataWithPayload(DataHolder holder, l5.Contents contents) {
            int statusCode = holder.getStatusCode();
            // The buffer is read and closed before the status check, so the first row's metadata
            // is frozen even for a failing status. The raw contents are attached to it.
            app.games.rpc.SnapshotMetadataBuffer buffer = new app.games.rpc.SnapshotMetadataBuffer(holder);
            d6.SnapshotEntity snapshot;

            try {
                if (buffer.getCount() > 0) {
                    snapshot = new d6.SnapshotEntity(buffer.get(0).freeze(), new d6.SnapshotContentsEntity(contents));
                } else {
                    snapshot = null;
                }
            } catch (Throwable e) {
                try {
                    buffer.close();
                } catch (Throwable suppressed) {
                    e.addSuppressed(suppressed);
                }
                throw e;
            }
            buffer.close();

            // Status 0 gives data with no conflict. Status 4002 with metadata fails with
            // SnapshotContentUnavailableException carrying that metadata. Other codes, including
            // 4002 without metadata, go through mapStatusToException.
            if (statusCode == 0) {
                this.source.setResult(new w5.SnapshotsClient.DataOrConflict<>(snapshot, null));
            } else if (statusCode == 4002 && snapshot != null && snapshot.getMetadata() != null) {
                this.source.setException(new w5.SnapshotsClient.SnapshotContentUnavailableException(w5.StatusCodes.toStatus(statusCode), snapshot.getMetadata()));
            } else {
                failWithStatusCode(this.source, statusCode);
            }

        }

        /**
         * Handles a conflict result.
         */
        @Override
        public final void onSnapshotDataLoaded(DataHolder holder, String conflictId, l5.Contents originalContents, l5.Contents conflictContents, l5.Contents resolutionContents) {
            app.games.rpc.SnapshotMetadataBuffer buffer = new app.games.rpc.SnapshotMetadataBuffer(holder);
            d6.SnapshotEntity snapshot;
            d6.SnapshotEntity conflictingSnapshot;

            // Leaves the block only when both sides of a conflict are present.
            conflict: {
                try {
                    // A conflict needs at least two rows, a conflict id and resolution contents.
                    // Row 0 pairs with the original contents and row 1 with the conflicting
                    // contents. Otherwise the task completes with null.
                    if (buffer.getCount() >= 2 && conflictId != null && resolutionContents != null) {
                        snapshot = new d6.SnapshotEntity(buffer.get(0).freeze(), new d6.SnapshotContentsEntity(originalContents));
                        conflictingSnapshot = new d6.SnapshotEntity(buffer.get(1).freeze(), new d6.SnapshotContentsEntity(conflictContents));
                        break conflict;
                    }

                    this.source.setResult(null);
                } catch (Throwable e) {
                    try {
                        buffer.close();
                    } catch (Throwable suppressed) {
                        e.addSuppressed(suppressed);
                    }
                    throw e;
                }
                buffer.close();

                return;
            }

            buffer.close();
            // The result has no data and a conflict holding both snapshots, the conflict id, and
            // the resolution contents to write into.
            this.source.setResult(new w5.SnapshotsClient.DataOrConflict<>(null, new w5.SnapshotsClient.SnapshotConflict(snapshot, conflictId, conflictingSnapshot, new d6.SnapshotContentsEntity(resolutionContents))));
        }
    }

    /**
     * Only status 0 is accepted. The first metadata row is frozen, or null when there is none, and
     * the buffer is closed before completing.
     */
    public static final class SnapshotResultCallback extends NoOpGamesCallbacks {
        public final TaskCompletionSource<d6.SnapshotMetadata> source;

        public SnapshotResultCallback(TaskCompletionSource<d6.SnapshotMetadata> source) {
            this.source = source;
        }

        @Override
        public final void onPlayerStatsLoaded(DataHolder holder) {
            int statusCode = holder.getStatusCode();
            if (statusCode != 0) {
                failWithStatusCode(this.source, statusCode);
                holder.close();
            } else {
                app.games.rpc.SnapshotMetadataBuffer buffer = new app.games.rpc.SnapshotMetadataBuffer(holder);
                d6.SnapshotMetadata metadata;

                try {
                    metadata = buffer.getCount() > 0 ? buffer.get(0).freeze() : null;
                } catch (Throwable e) {
                    try {
                        buffer.close();
                    } catch (Throwable suppressed) {
                        e.addSuppressed(suppressed);
                    }
                    throw e;
                }
                buffer.close();

                this.source.setResult(metadata);
            }
        }
    }

    /**
     * Non-static because status 10003 needs the enclosing client to fetch a resolution intent.
     */
    public final class SnapshotCallbackTop extends NoOpGamesCallbacks {
        public final TaskCompletionSource<w5.AnnotatedData<w5.LeaderboardsClient.LeaderboardScores>> source;

        public SnapshotCallbackTop(TaskCompletionSource<w5.AnnotatedData<w5.LeaderboardsClient.LeaderboardScores>> source) {
            this.source = source;
        }

        @Override
        public final void onDataPairLoaded(DataHolder leaderboardHolder, DataHolder scoresHolder) {
            // Only the scores holder's status decides the outcome. 10003 is checked first, then
            // any status other than 0 or 3 fails. Both holders are closed on every failure path.
            int statusCode = scoresHolder.getStatusCode();
            boolean isStale = false;
            if (statusCode == 3) {
                isStale = true;
            }

            if (statusCode == 10003) {
                GamesClientImpl2.failWithReconnect(GamesClientImpl2.this, source);
                leaderboardHolder.close();
                scoresHolder.close();
            } else if (statusCode != 0 && !isStale) {
                failWithStatusCode(this.source, statusCode);
                leaderboardHolder.close();
                scoresHolder.close();
            } else {
                // On success, only the leaderboard buffer is closed, after its first row is
                // frozen. The scores holder passes open into the LeaderboardScoreBuffer that the
                // caller receives.
                b6.LeaderboardBuffer buffer = new b6.LeaderboardBuffer(leaderboardHolder);
                b6.Leaderboard leaderboard;

                try {
                    leaderboard = buffer.getCount() > 0 ? buffer.get(0).freeze() : null;
                } catch (Throwable e) {
                    try {
                        buffer.close();
                    } catch (Throwable suppressed) {
                        e.addSuppressed(suppressed);
                    }
                    throw e;
                }
                buffer.close();

                this.source.setResult(new w5.AnnotatedData<>(new w5.LeaderboardsClient.LeaderboardScores(leaderboard, new b6.LeaderboardScoreBuffer(scoresHolder)), isStale));
            }
        }
    }

    /**
     * Status 3 is stale data. On success the open holder passes to the returned EventBuffer, and
     * it is closed here only on failure.
     */
    public static final class ParticipantCallback extends NoOpGamesCallbacks {
        public final TaskCompletionSource<w5.AnnotatedData<y5.EventBuffer>> source;

        public ParticipantCallback(TaskCompletionSource<w5.AnnotatedData<y5.EventBuffer>> source) {
            this.source = source;
        }

        @Override
        public final void onInvitationsLoaded(DataHolder holder) {
            int statusCode = holder.getStatusCode();
            boolean isStale;
            if (statusCode == 3) {
                isStale = true;
            } else {
                isStale = false;
            }

            if (statusCode != 0 && !isStale) {
                failWithStatusCode(this.source, statusCode);
                holder.close();
            } else {
                this.source.setResult(new w5.AnnotatedData<>(new y5.EventBuffer(holder), isStale));
            }
        }
    }

    /**
     * Non-static for the same reason as SnapshotCallbackTop: status 10003 is failed with the
     * enclosing client's resolvable exception.
     */
    public final class PlayerCollectionCallback extends NoOpGamesCallbacks {
        public final TaskCompletionSource<w5.AnnotatedData<app.games.rpc.PlayerBuffer>> source;

        public PlayerCollectionCallback(TaskCompletionSource<w5.AnnotatedData<app.games.rpc.PlayerBuffer>> source) {
            this.source = source;
        }

        @Override
        public final void onMembersLoaded(DataHolder holder) {
            int statusCode = holder.getStatusCode();
            if (statusCode == 10003) {
                GamesClientImpl2.failWithReconnect(GamesClientImpl2.this, source);
                holder.close();
            } else {
                boolean isStale;
                if (statusCode == 3) {
                    isStale = true;
                } else {
                    isStale = false;
                }

                if (statusCode != 0 && !isStale) {
                    failWithStatusCode(this.source, statusCode);
                    holder.close();
                } else {
                    this.source.setResult(new w5.AnnotatedData<>(new app.games.rpc.PlayerBuffer(holder), isStale));
                }
            }
        }

        /**
         * Both callback methods share one status and ownership path.
         */
        @Override
        public final void onInvitationListLoaded(DataHolder holder) {
            this.onMembersLoaded(holder);
        }
    }

    /**
     * Delivers only the status and the holder through ResultBuffer, with no parsed rows.
     */
    public static final class EventsCallback extends HolderCallback<Object> {
        public EventsCallback(y4.ResultHolder<Object> holder) {
            super(holder);
        }

        @Override
        public final void onScoreUpdated(DataHolder holder) {
            this.deliverResult(new ResultBuffer(holder));
        }
    }

    public static final class ActivityIntentCallback extends NoOpGamesCallbacks {
        public TaskCompletionSource<f6.CaptureState> source;

        public ActivityIntentCallback(TaskCompletionSource<f6.CaptureState> source) {
            this.source = source;
        }

        /**
         * The bundle is converted only on status 0. Other codes are mapped into exceptions.
         */
        @Override
        public final void onBundleDelivered(int statusCode, Bundle bundle) {
            if (statusCode == 0) {
                this.source.setResult(f6.CaptureState.fromBundle(bundle));
            } else {
                failWithStatusCode(this.source, statusCode);
            }
        }
    }

    /**
     * Both snapshot callbacks feed SnapshotContentsBuffer, which fills conflict fields only when a
     * conflict arrives.
     */
    public static final class CallbackResultHolder extends HolderCallback<Object> {
        public CallbackResultHolder(y4.ResultHolder<Object> holder) {
            super(holder);
        }

        @Override
        public final void onDataWithPayload(DataHolder holder, l5.Contents contents) {
            this.deliverResult(new SnapshotContentsBuffer(holder, contents));
        }

        @Override
        public final void onSnapshotDataLoaded(DataHolder holder, String conflictId, l5.Contents originalContents, l5.Contents conflictContents, l5.Contents resolutionContents) {
            this.deliverResult(new SnapshotContentsBuffer(holder, conflictId, originalContents, conflictContents, resolutionContents));
        }
    }

    /**
     * Wraps the holder in an EventBuffer through ParticipantBuffer.
     */
    public static final class ParticipantHolderCallback extends HolderCallback<Object> {
        public ParticipantHolderCallback(y4.ResultHolder<Object> holder) {
            super(holder);
        }

        @Override
        public final void onInvitationsLoaded(DataHolder holder) {
            this.deliverResult(new ParticipantBuffer(holder));
        }
    }

    /**
     * Status 3 is stale data. On success the open holder passes to the returned LeaderboardBuffer.
     */
    public static final class QuestBufferCallback extends NoOpGamesCallbacks {
        public final TaskCompletionSource<w5.AnnotatedData<b6.LeaderboardBuffer>> source;

        public QuestBufferCallback(TaskCompletionSource<w5.AnnotatedData<b6.LeaderboardBuffer>> source) {
            this.source = source;
        }

        @Override
        public final void onSessionLoaded(DataHolder holder) {
            int statusCode = holder.getStatusCode();
            boolean isStale;
            if (statusCode == 3) {
                isStale = true;
            } else {
                isStale = false;
            }

            if (statusCode != 0 && !isStale) {
                failWithStatusCode(this.source, statusCode);
                holder.close();
            } else {
                this.source.setResult(new w5.AnnotatedData<>(new b6.LeaderboardBuffer(holder), isStale));
            }
        }
    }

    /**
     * Only the first leaderboard row is kept, frozen before the buffer is closed. An empty buffer
     * gives null data.
     */
    public static final class QuestCallback extends NoOpGamesCallbacks {
        public final TaskCompletionSource<w5.AnnotatedData<b6.Leaderboard>> source;

        public QuestCallback(TaskCompletionSource<w5.AnnotatedData<b6.Leaderboard>> source) {
            this.source = source;
        }

        @Override
        public final void onSessionLoaded(DataHolder holder) {
            int statusCode = holder.getStatusCode();
            boolean isStale;
            if (statusCode == 3) {
                isStale = true;
            } else {
                isStale = false;
            }

            if (statusCode != 0 && !isStale) {
                failWithStatusCode(this.source, statusCode);
                holder.close();
            } else {
                b6.LeaderboardBuffer buffer = new b6.LeaderboardBuffer(holder);
                b6.Leaderboard leaderboard;
                try {
                    leaderboard = buffer.getCount() > 0 ? buffer.get(0).freeze() : null;
                } catch (Throwable e) {
                    try {
                        buffer.close();
                    } catch (Throwable suppressed) {
                        e.addSuppressed(suppressed);
                    }
                    throw e;
                }
                buffer.close();

                this.source.setResult(new w5.AnnotatedData<>(leaderboard, isStale));
            }
        }
    }

    public static final class GameLoadCallback extends NoOpGamesCallbacks {
        public final TaskCompletionSource<w5.AnnotatedData<w5.Game>> source;

        public GameLoadCallback(TaskCompletionSource<w5.AnnotatedData<w5.Game>> source) {
            this.source = source;
        }

        /**
         * Failing codes close the holder directly. Accepted codes close it through the buffer
         * after the first game is frozen.
         */
        @Override
        public final void onGameDetailsLoaded(DataHolder holder) {
            int statusCode = holder.getStatusCode();
            if (statusCode != 0 && statusCode != 3) {
                failWithStatusCode(this.source, statusCode);
                holder.close();
            } else {
                app.games.rpc.GameBuffer buffer = new app.games.rpc.GameBuffer(holder);
                w5.Game game;

                try {
                    game = buffer.getCount() > 0 ? buffer.get(0).freeze() : null;
                } catch (Throwable e) {
                    try {
                        buffer.close();
                    } catch (Throwable suppressed) {
                        e.addSuppressed(suppressed);
                    }
                    throw e;
                }
                buffer.close();

                boolean isStale = false;
                if (statusCode == 3) {
                    isStale = true;
                }

                this.source.setResult(new w5.AnnotatedData<>(game, isStale));
            }
        }
    }

    /**
     * Uses release() in finally rather than the close-with-suppression pattern, so any exception
     * from freeze propagates after the buffer is released.
     */
    public static final class PlayerLoadCallback extends NoOpGamesCallbacks {
        public final TaskCompletionSource<w5.AnnotatedData<w5.Player>> source;

        public PlayerLoadCallback(TaskCompletionSource<w5.AnnotatedData<w5.Player>> source) {
            this.source = source;
        }

        @Override
        public final void onMembersLoaded(DataHolder holder) {
            int statusCode = holder.getStatusCode();
            if (statusCode != 0 && statusCode != 3) {
                failWithStatusCode(this.source, statusCode);
                holder.close();
            } else {
                app.games.rpc.PlayerBuffer buffer = new app.games.rpc.PlayerBuffer(holder);
                w5.Player player = null;

                try {
                    if (buffer.getCount() > 0) {
                        player = buffer.get(0).freeze();
                    }
                } finally {
                    buffer.release();
                }

                boolean isStale = false;
                if (statusCode == 3) {
                    isStale = true;
                }

                this.source.setResult(new w5.AnnotatedData<>(player, isStale));
            }
        }
    }

    /**
     * Both member and invitation-list callbacks deliver a PlayerEntityBuffer that keeps the holder
     * open.
     */
    public static final class PlayerBufferCallback extends HolderCallback<Object> {
        public PlayerBufferCallback(y4.ResultHolder<Object> holder) {
            super(holder);
        }

        @Override
        public final void onMembersLoaded(DataHolder holder) {
            this.deliverResult(new PlayerEntityBuffer(holder));
        }

        @Override
        public final void onInvitationListLoaded(DataHolder holder) {
            this.deliverResult(new PlayerEntityBuffer(holder));
        }
    }

    public static final class InvitationCallback extends NoOpGamesCallbacks {
        public TaskCompletionSource<f6.VideoCapabilities> source;

        public InvitationCallback(TaskCompletionSource<f6.VideoCapabilities> source) {
            this.source = source;
        }

        /**
         * The capabilities are delivered only on status 0.
         */
        @Override
        public final void onInfoReceived(int statusCode, f6.VideoCapabilities capabilities) {
            if (statusCode == 0) {
                this.source.setResult(capabilities);
            } else {
                failWithStatusCode(this.source, statusCode);
            }
        }
    }

    public static final class StringCallback extends NoOpGamesCallbacks {
        public final TaskCompletionSource<String> source;

        public StringCallback(TaskCompletionSource<String> source) {
            this.source = source;
        }

        /**
         * The string value is delivered only on status 0. A failing status drops it.
         */
        @Override
        public final void onStatusWithKey(int statusCode, String value) {
            if (statusCode == 0) {
                this.source.setResult(value);
            } else {
                failWithStatusCode(this.source, statusCode);
            }
        }
    }

    public static final class VoidResultCallback extends HolderCallback<Object> {
        public VoidResultCallback(y4.ResultHolder<Object> holder) {
            super(holder);
        }

        /**
         * The status and value are delivered for any status code. The holder's consumer decides
         * what a failure means.
         */
        @Override
        public final void onStringStatus(int statusCode, String value) {
            this.deliverResult(new StatusStringResult(statusCode, value));
        }
    }

    /**
     * Non-static so status 10003 can use the enclosing client. The stale flag is computed first
     * but only checked after 10003 is ruled out.
     */
    public final class SnapshotCallbackLoad extends NoOpGamesCallbacks {
        public final TaskCompletionSource<w5.AnnotatedData<b6.LeaderboardScore>> source;

        public SnapshotCallbackLoad(TaskCompletionSource<w5.AnnotatedData<b6.LeaderboardScore>> source) {
            this.source = source;
        }

        @Override
        public final void onNotificationsLoaded(DataHolder holder) {
            int statusCode = holder.getStatusCode();
            boolean isStale;
            if (statusCode == 3) {
                isStale = true;
            } else {
                isStale = false;
            }

            if (statusCode == 10003) {
                GamesClientImpl2.failWithReconnect(GamesClientImpl2.this, source);
                holder.close();
            } else if (statusCode != 0 && !isStale) {
                failWithStatusCode(this.source, statusCode);
                holder.close();
            } else {
                b6.LeaderboardScoreBuffer buffer = new b6.LeaderboardScoreBuffer(holder);
                b6.LeaderboardScore score;
                try {
                    // Keeps only the first score, frozen before the buffer is closed. An empty
                    // buffer gives null data.
                    score = buffer.getCount() > 0 ? buffer.get(0).freeze() : null;
                } catch (Throwable e) {
                    try {
                        buffer.close();
                    } catch (Throwable suppressed) {
                        e.addSuppressed(suppressed);
                    }
                    throw e;
                }
                buffer.close();

                this.source.setResult(new w5.AnnotatedData<>(score, isStale));
            }
        }
    }

    /**
     * Status 3 is stale data. The AchievementBuffer is handed over open, so the caller owns the
     * holder.
     */
    public static final class SnapshotCallback extends NoOpGamesCallbacks {
        public final TaskCompletionSource<w5.AnnotatedData<x5.AchievementBuffer>> source;

        public SnapshotCallback(TaskCompletionSource<w5.AnnotatedData<x5.AchievementBuffer>> source) {
            this.source = source;
        }

        @Override
        public final void onScoresLoaded(DataHolder holder) {
            int statusCode = holder.getStatusCode();
            if (statusCode != 0 && statusCode != 3) {
                failWithStatusCode(this.source, statusCode);
                holder.close();
            } else {
                x5.AchievementBuffer buffer = new x5.AchievementBuffer(holder);
                boolean isStale;
                if (statusCode == 3) {
                    isStale = true;
                } else {
                    isStale = false;
                }

                this.source.setResult(new w5.AnnotatedData<>(buffer, isStale));
            }
        }
    }

    public static final class SnapshotOpenCallback extends HolderCallback<Object> {
        public SnapshotOpenCallback(y4.ResultHolder<Object> holder) {
            super(holder);
        }

        /**
         * Packs both holders into a SnapshotsLoadBuffer. Its status comes from the scores holder.
         */
        @Override
        public final void onDataPairLoaded(DataHolder leaderboardHolder, DataHolder scoresHolder) {
            this.deliverResult(new SnapshotsLoadBuffer(leaderboardHolder, scoresHolder));
        }
    }

    public static final class QuestOpenListener extends HolderCallback<Object> {
        public QuestOpenListener(y4.ResultHolder<Object> holder) {
            super(holder);
        }

        /**
         * Wraps leaderboard rows in a QuestBuffer for the holder.
         */
        @Override
        public final void onSessionLoaded(DataHolder holder) {
            this.deliverResult(new QuestBuffer(holder));
        }
    }

    /**
     * Result mapping: status 0 gives false, status 3003 gives true, and anything else fails
     * through mapStatusToException.
     */
    public static final class BooleanVoidCallback extends NoOpGamesCallbacks {
        public final TaskCompletionSource<Boolean> source;

        public BooleanVoidCallback(TaskCompletionSource<Boolean> source) {
            this.source = source;
        }

        @Override
        public final void onStringStatus(int statusCode, String value) {
            if (statusCode != 0 && statusCode != 3003) {
                failWithStatusCode(this.source, statusCode);
            } else {
                this.source.setResult(statusCode == 3003);
            }

        }
    }

    /**
     * Forwards the service's boolean only on status 0.
     */
    public static final class BooleanCallback extends NoOpGamesCallbacks {
        public TaskCompletionSource<Boolean> source;

        public BooleanCallback(TaskCompletionSource<Boolean> source) {
            this.source = source;
        }

        @Override
        public final void onIntBooleanResult(int statusCode, boolean value) {
            if (statusCode == 0) {
                this.source.setResult(value);
            } else {
                failWithStatusCode(this.source, statusCode);
            }
        }
    }

    /**
     * The app.games.rpc.GameBuffer keeps the holder open for the result's lifetime. The nested
     * GameBuffer below is a different type.
     */
    public static final class GameBufferHolder extends DataBufferResult {
        public final app.games.rpc.GameBuffer result;

        public GameBufferHolder(DataHolder holder) {
            super(holder);
            this.result = new app.games.rpc.GameBuffer(holder);
        }
    }

    /**
     * The status comes from the scores holder. The leaderboard holder is released once its first
     * row is frozen, while the scores holder stays open inside contents.
     */
    public static final class SnapshotsLoadBuffer extends DataBufferResult {
        public final b6.LeaderboardEntity result;
        public final b6.LeaderboardScoreBuffer contents;

        public SnapshotsLoadBuffer(DataHolder leaderboardHolder, DataHolder scoresHolder) {
            super(scoresHolder);
            b6.LeaderboardBuffer buffer = new b6.LeaderboardBuffer(leaderboardHolder);

            try {
                if (buffer.getCount() > 0) {
                    this.result = (b6.LeaderboardEntity) buffer.get(0).freeze();
                } else {
                    this.result = null;
                }
            } finally {
                buffer.release();
            }

            this.contents = new b6.LeaderboardScoreBuffer(scoresHolder);
        }
    }

    /**
     * The status comes from StatusCodes.toStatus, without the client-range mapping that
     * mapStatusToException applies.
     */
    public static final class StatusStringResult implements x4.Result {
        public final Status status;
        public final String value;

        public StatusStringResult(int statusCode, String value) {
            this.status = w5.StatusCodes.toStatus(statusCode);
            this.value = value;
        }

        @Override
        public final Status getStatus() {
            return this.status;
        }
    }

    /**
     * Pairs a status with video capabilities.
     */
    public static final class VideoCapabilitiesResult implements x4.Result {
        public final Status status;
        public final f6.VideoCapabilities value;

        public VideoCapabilitiesResult(Status status, f6.VideoCapabilities value) {
            this.status = status;
            this.value = value;
        }

        @Override
        public final Status getStatus() {
            return this.status;
        }
    }

    /**
     * Pairs a status with a boolean value.
     */
    public static final class BooleanResult implements x4.Result {
        public final Status status;
        public final boolean value;

        public BooleanResult(Status status, boolean value) {
            this.status = status;
            this.value = value;
        }

        @Override
        public final Status getStatus() {
            return this.status;
        }
    }

    /**
     * Built like StatusStringResult, straight from the raw code.
     */
    public static final class StringResult implements x4.Result {
        public final Status status;
        public final String value;

        public StringResult(int statusCode, String value) {
            this.status = w5.StatusCodes.toStatus(statusCode);
            this.value = value;
        }

        @Override
        public final Status getStatus() {
            return this.status;
        }
    }

    /**
     * The entity is constructed from the first row while the buffer is still open, before
     * release() in finally. An empty buffer gives null.
     */
    public static final class ExperienceBuffer extends DataBufferResult {
        public final e6.PlayerStats result;

        public ExperienceBuffer(DataHolder holder) {
            super(holder);
            e6.PlayerStatsBuffer buffer = new e6.PlayerStatsBuffer(holder);

            try {
                if (buffer.getCount() > 0) {
                    this.result = new e6.PlayerStatsEntity(buffer.get(0));
                } else {
                    this.result = null;
                }
            } finally {
                buffer.release();
            }

        }
    }

    /**
     * Every holder-based result gets its status from the holder's own code through
     * StatusCodes.toStatus, so holder consumers see unmapped games codes.
     */
    public static class DataBufferResult extends y4.DataHolderResult {
        public DataBufferResult(DataHolder holder) {
            super(holder, w5.StatusCodes.toStatus(holder.getStatusCode()));
        }
    }

    /**
     * Named GameBuffer but holds the first leaderboard score row. This name shadows
     * app.games.rpc.GameBuffer inside the class, so code elsewhere in the class uses the fully
     * qualified name.
     */
    public static final class GameBuffer extends DataBufferResult {
        public final b6.LeaderboardScoreEntity result;

        public GameBuffer(DataHolder holder) {
            super(holder);
            b6.LeaderboardScoreBuffer buffer = new b6.LeaderboardScoreBuffer(holder);

            try {
                if (buffer.getCount() > 0) {
                    this.result = (b6.LeaderboardScoreEntity) buffer.get(0).freeze();
                } else {
                    this.result = null;
                }
            } finally {
                buffer.release();
            }

        }
    }

    /**
     * Keeps the holder open inside an app.games.rpc.PlayerBuffer. The nested PlayerBuffer below
     * also shadows that name.
     */
    public static final class PlayerEntityBuffer extends DataBufferResult {
        public final app.games.rpc.PlayerBuffer result;

        public PlayerEntityBuffer(DataHolder holder) {
            super(holder);
            this.result = new app.games.rpc.PlayerBuffer(holder);
        }
    }

    /**
     * The holder is closed in the constructor right after the ScoreSubmissionData is built, even
     * though the superclass still references it.
     */
    public static final class PlayerBuffer extends DataBufferResult {
        public final b6.ScoreSubmissionData result;

        public PlayerBuffer(DataHolder holder) {
            super(holder);

            try {
                this.result = new b6.ScoreSubmissionData(holder);
            } finally {
                holder.close();
            }

        }
    }

    /**
     * Carries only the holder and its derived status.
     */
    public static final class ResultBuffer extends DataBufferResult {
        public ResultBuffer(DataHolder holder) {
            super(holder);
        }
    }

    /**
     * Builds metadata from the first row before the buffer is released. An empty buffer gives
     * null.
     */
    public static final class SnapshotMetadataResult extends DataBufferResult {
        public final d6.SnapshotMetadata result;

        public SnapshotMetadataResult(DataHolder holder) {
            super(holder);
            app.games.rpc.SnapshotMetadataBuffer buffer = new app.games.rpc.SnapshotMetadataBuffer(holder);

            try {
                if (buffer.getCount() > 0) {
                    this.result = new d6.SnapshotMetadataEntity(buffer.get(0));
                } else {
                    this.result = null;
                }
            } finally {
                buffer.release();
            }

        }
    }

    /**
     * With 0 rows both snapshots are null. With 2 or more, rows 0 and 1 become the original and
     * conflicting snapshots. With exactly 1, only the original is set. The id and resolution
     * contents are set in every case, even when null is passed.
     */
    public static final class SnapshotContentsBuffer extends DataBufferResult {
        public final d6.Snapshot result;
        public final d6.Snapshot result1;
        public final String id;
        public final d6.SnapshotContents contents;

        public SnapshotContentsBuffer(DataHolder holder, String conflictId, l5.Contents originalContents, l5.Contents conflictContents, l5.Contents resolutionContents) {
            super(holder);
            app.games.rpc.SnapshotMetadataBuffer buffer = new app.games.rpc.SnapshotMetadataBuffer(holder);

            try {
                if (buffer.getCount() == 0) {
                    this.result = null;
                    this.result1 = null;
                } else if (buffer.getCount() != 1) {
                    d6.SnapshotMetadataEntity metadata = new d6.SnapshotMetadataEntity(buffer.get(0));
                    this.result = new d6.SnapshotEntity(metadata, new d6.SnapshotContentsEntity(originalContents));
                    d6.SnapshotMetadataEntity conflictMetadata = new d6.SnapshotMetadataEntity(buffer.get(1));
                    this.result1 = new d6.SnapshotEntity(conflictMetadata, new d6.SnapshotContentsEntity(conflictContents));
                } else {
                    // A single snapshot is never expected together with status 4004.
                    b5.Asserts.checkState(holder.getStatusCode() != 4004);
                    d6.SnapshotMetadataEntity metadata = new d6.SnapshotMetadataEntity(buffer.get(0));
                    this.result = new d6.SnapshotEntity(metadata, new d6.SnapshotContentsEntity(originalContents));
                    this.result1 = null;
                }
            } finally {
                buffer.release();
            }

            this.id = conflictId;
            this.contents = new d6.SnapshotContentsEntity(resolutionContents);
        }

        /**
         * Non-conflict form: the single contents become the original contents, and the conflict
         * fields stay null.
         */
        public SnapshotContentsBuffer(DataHolder holder, l5.Contents contents) {
            this(holder, null, contents, null, null);
        }
    }

    /**
     * Pairs a status with a capture state.
     */
    public static final class CaptureStateResult implements x4.Result {
        public final Status status;
        public final f6.CaptureState value;

        public CaptureStateResult(Status status, f6.CaptureState value) {
            this.status = status;
            this.value = value;
        }

        @Override
        public final Status getStatus() {
            return this.status;
        }
    }

    /**
     * Keeps the holder open inside an AchievementBuffer.
     */
    public static final class SnapshotBuffer extends DataBufferResult {
        public final x5.AchievementBuffer result;

        public SnapshotBuffer(DataHolder holder) {
            super(holder);
            this.result = new x5.AchievementBuffer(holder);
        }
    }

    /**
     * Keeps the holder open inside a LeaderboardBuffer.
     */
    public static final class QuestBuffer extends DataBufferResult {
        public final b6.LeaderboardBuffer result;

        public QuestBuffer(DataHolder holder) {
            super(holder);
            this.result = new b6.LeaderboardBuffer(holder);
        }
    }

    /**
     * Keeps the holder open inside an EventBuffer.
     */
    public static final class ParticipantBuffer extends DataBufferResult {
        public final y5.EventBuffer result;

        public ParticipantBuffer(DataHolder holder) {
            super(holder);
            this.result = new y5.EventBuffer(holder);
        }
    }

    /**
     * Inner class because zzc needs the enclosing client's connection state and service. The base
     * class is created on the main looper with the value 1000.
     */
    public final class EventIncrementCache extends zzfd {
        public EventIncrementCache() {
            super(GamesClientImpl2.this.getContext().getMainLooper(), 1000);
        }

        @Override
        public final void zzc(String eventId, int incrementAmount) {
            // Increments reach the service only while connected. Otherwise the error is logged
            // with the event id and amount and the increment is dropped. Service death and a
            // SecurityException are logged rather than thrown.
            try {
                if (GamesClientImpl2.this.isConnected()) {
                    ((GamesService) GamesClientImpl2.this.getService()).incrementEvent(eventId, incrementAmount);
                    return;
                }
                GamesLog.logError("GamesGmsClientImpl", "Unable to increment event " + eventId + " by " + incrementAmount
                        + " because the games client is no longer connected", null);
            } catch (RemoteException e) {
                GamesClientImpl2.logServiceDiedSafe(e);
            } catch (SecurityException e) {
                GamesClientImpl2.logSignedOutSafe(e);
            }
        }
    }
}
