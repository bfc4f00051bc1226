/*
 * Declares the calls a client makes across Binder to the games service. Some calls return a value
 * directly, such as an Intent, a DataHolder, a String or an int. Others take a GamesCallbacks
 * object and return void, and their result arrives later as one of the callback transactions that
 * GamesCallbacksStub dispatches. A long client id links registerListener, registerPopupCallback,
 * unregisterListener and onClientDisconnected.
 */
package app.games.rpc;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.PlayerEntity;

/**
 * Every method declares RemoteException, so each call can fail if the remote process is
 * unreachable, and callers must handle that on every call.
 */
public interface GamesService extends IInterface {

    Intent getAchievementIntent(String first, String second, String third) throws RemoteException;

    void incrementEvent(String id, int count) throws RemoteException;

    Intent getPlayerSearchIntent() throws RemoteException;

    /**
     * Takes a title, two add and delete switches and a maximum snapshot count, and returns an
     * Intent directly rather than going through a callback.
     */
    Intent getSelectSnapshotIntent(String title, boolean allowAdd, boolean allowDelete, int maxSnapshots) throws RemoteException;

    Intent getPlayerIntent(PlayerEntity player) throws RemoteException;

    Intent getAchievementsIntent() throws RemoteException;

    Intent getAllLeaderboardsIntent() throws RemoteException;

    /**
     * Takes a raw IBinder and a Bundle, the same pair that the four achievement calls below take
     * as their last two arguments.
     */
    void updatePopupWindow(IBinder binder, Bundle extras) throws RemoteException;

    /**
     * unlockAchievement, revealAchievement, incrementAchievement and setAchievementSteps share one
     * shape: callbacks, the achievement id, any int, and then the IBinder and the Bundle last.
     */
    void unlockAchievement(GamesCallbacks callbacks, String id, IBinder binder, Bundle extras) throws RemoteException;

    DataHolder getCurrentPlayerData() throws RemoteException;

    Intent getSettingsIntent() throws RemoteException;

    String getAccountName() throws RemoteException;

    /**
     * Takes the same long client id that registerListener and registerPopupCallback receive.
     */
    void onClientDisconnected(long clientId) throws RemoteException;

    /**
     * This load and the four after it take a callbacks object along with the flag, so any
     * outcome arrives as a callback rather than a return value.
     */
    void loadPlayerStats(GamesCallbacks callbacks, boolean forceReload) throws RemoteException;

    void loadAllEvents(GamesCallbacks callbacks, boolean forceReload) throws RemoteException;

    void loadLeaderboards(GamesCallbacks callbacks, boolean forceReload) throws RemoteException;

    void loadAchievements(GamesCallbacks callbacks, boolean forceReload) throws RemoteException;

    void loadRecentPlayers(GamesCallbacks callbacks, boolean forceReload) throws RemoteException;

    /**
     * Unlike the five loads above, this one also takes an array of event ids after the flag.
     */
    void loadEvents(GamesCallbacks callbacks, boolean forceReload, String[] eventIds) throws RemoteException;

    void loadCaptureState(GamesCallbacks callbacks) throws RemoteException;

    /**
     * unregisterListener takes the same long id to undo this registration.
     */
    void registerListener(GamesCallbacks callbacks, long clientId) throws RemoteException;

    void discardContents(l5.Contents contents) throws RemoteException;

    Bundle getConnectionHint() throws RemoteException;

    PendingIntent getResolutionIntent() throws RemoteException;

    /**
     * Like the loads above, the outcome of this call comes back through the callbacks object.
     */
    void loadSnapshots(GamesCallbacks callbacks, boolean forceReload) throws RemoteException;

    /**
     * Carries both a metadata change and the contents. resolveSnapshotConflict takes the same two,
     * with a conflict id placed ahead of the snapshot id.
     */
    void commitSnapshot(GamesCallbacks callbacks, String snapshotId, d6.SnapshotMetadataChangeEntity change,
            l5.Contents contents) throws RemoteException;

    void revealAchievement(GamesCallbacks callbacks, String id, IBinder binder, Bundle extras) throws RemoteException;

    void registerPopupCallback(BinderProvider provider, long clientId) throws RemoteException;

    DataHolder getCurrentGameData() throws RemoteException;

    String getCurrentGameName() throws RemoteException;

    boolean isSignedIn() throws RemoteException;

    void resolveSnapshotConflict(GamesCallbacks callbacks, String conflictId, String snapshotId,
            d6.SnapshotMetadataChangeEntity change, l5.Contents contents) throws RemoteException;

    /**
     * loadTopScores and loadPlayerCenteredScores have identical parameter lists, so calling one in
     * place of the other compiles and sends a different request without any error.
     */
    void loadTopScores(GamesCallbacks callbacks, String leaderboardId, int timeSpan, int collection, int maxResults, boolean forceReload) throws RemoteException;

    void openSnapshot(GamesCallbacks callbacks, String snapshotName, boolean createIfNotFound, int conflictPolicy) throws RemoteException;

    void loadPlayerCenteredScores(GamesCallbacks callbacks, String leaderboardId, int timeSpan, int collection, int maxResults, boolean forceReload) throws RemoteException;

    void loadVideoCapabilities(GamesCallbacks callbacks) throws RemoteException;

    void incrementAchievement(GamesCallbacks callbacks, String id, int increment, IBinder binder, Bundle extras) throws RemoteException;

    void setAchievementSteps(GamesCallbacks callbacks, String id, int steps, IBinder binder, Bundle extras) throws RemoteException;

    /**
     * Takes the same leaderboard id, time span and collection ints as the score loads, but returns
     * an Intent synchronously instead of using callbacks.
     */
    Intent getLeaderboardIntent(String leaderboardId, int timeSpan, int collection) throws RemoteException;

    void loadMoreScores(GamesCallbacks callbacks, Bundle header, int pageDirection, int maxResults) throws RemoteException;

    void signOut(GamesCallbacks callbacks) throws RemoteException;

    int getMaxDataSize() throws RemoteException;

    void notifyIdle() throws RemoteException;

    void unregisterListener(long clientId) throws RemoteException;

    void queryCapability(GamesCallbacks callbacks, int capability) throws RemoteException;

    /**
     * loadPlayerCollection takes this same page size and the same two flags, with an added
     * collection string in front.
     */
    void loadPlayersPage(GamesCallbacks callbacks, int pageSize, boolean expandCachedData, boolean forceReload) throws RemoteException;

    void loadLeaderboard(GamesCallbacks callbacks, String leaderboardId, boolean forceReload) throws RemoteException;

    void loadPlayer(GamesCallbacks callbacks, String playerId, boolean forceReload) throws RemoteException;

    void loadGame(GamesCallbacks callbacks) throws RemoteException;

    void loadPlayerCollection(GamesCallbacks callbacks, String collection, int pageSize, boolean expandCachedData, boolean forceReload) throws RemoteException;

    /**
     * Takes two Strings in a row, player id and then leaderboard id; passing them in swapped order
     * still compiles.
     */
    void loadPlayerScore(GamesCallbacks callbacks, String playerId, String leaderboardId, int timeSpan, int collection) throws RemoteException;

    void submitScore(GamesCallbacks callbacks, String leaderboardId, long score, String scoreTag) throws RemoteException;

    int getMaxCoverImageSize() throws RemoteException;

    void fetchString(GamesCallbacks callbacks, String id) throws RemoteException;

    String getCurrentPlayerId() throws RemoteException;

    Intent getGameSettingsIntent() throws RemoteException;
}
