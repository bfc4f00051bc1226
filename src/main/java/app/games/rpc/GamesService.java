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
 * Remote games service interface. Methods that return void and take a GamesCallbacks can only
 * report back through that callback's transactions. The rest hand their value back directly from
 * the call.
 */
public interface GamesService extends IInterface {

    Intent getAchievementIntent(String first, String second, String third) throws RemoteException;

    void incrementEvent(String id, int count) throws RemoteException;

    Intent getPlayerSearchIntent() throws RemoteException;

    Intent getSelectSnapshotIntent(String id, boolean first, boolean second, int value) throws RemoteException;

    Intent getPlayerIntent(PlayerEntity player) throws RemoteException;

    Intent getAchievementsIntent() throws RemoteException;

    Intent getAllLeaderboardsIntent() throws RemoteException;

    void updatePopupWindow(IBinder binder, Bundle extras) throws RemoteException;

    void unlockAchievement(GamesCallbacks callbacks, String id, IBinder binder, Bundle extras) throws RemoteException;

    DataHolder getCurrentPlayerData() throws RemoteException;

    Intent getSettingsIntent() throws RemoteException;

    String getAccountName() throws RemoteException;

    /**
     * Takes no callbacks and returns void, so nothing reports when it completes.
     */
    void onClientDisconnected(long time) throws RemoteException;

    /**
     * This setter and the four after it take a callbacks object along with the flag, so any
     * outcome arrives as a callback rather than a return value.
     */
    void loadPlayerStats(GamesCallbacks callbacks, boolean enabled) throws RemoteException;

    void loadAllEvents(GamesCallbacks callbacks, boolean enabled) throws RemoteException;

    void loadLeaderboards(GamesCallbacks callbacks, boolean enabled) throws RemoteException;

    void loadAchievements(GamesCallbacks callbacks, boolean enabled) throws RemoteException;

    void loadRecentPlayers(GamesCallbacks callbacks, boolean enabled) throws RemoteException;

    void loadEvents(GamesCallbacks callbacks, boolean forceReload, String[] ids) throws RemoteException;

    void loadCaptureState(GamesCallbacks callbacks) throws RemoteException;

    void registerListener(GamesCallbacks callbacks, long time) throws RemoteException;

    void discardContents(l5.Contents result) throws RemoteException;

    Bundle getConnectionHint() throws RemoteException;

    PendingIntent getResolutionIntent() throws RemoteException;

    /**
     * Like the setters above, the outcome of this call comes back through the callbacks object.
     */
    void loadSnapshots(GamesCallbacks callbacks, boolean enabled) throws RemoteException;

    void commitSnapshot(GamesCallbacks callbacks, String id, d6.SnapshotMetadataChangeEntity change,
            l5.Contents contents) throws RemoteException;

    void revealAchievement(GamesCallbacks callbacks, String id, IBinder binder, Bundle extras) throws RemoteException;

    /**
     * The provider is a binder interface in its own right and supplies its session token through
     * getSessionToken.
     */
    void registerPopupCallback(BinderProvider provider, long time) throws RemoteException;

    DataHolder getCurrentGameData() throws RemoteException;

    String getCurrentGameName() throws RemoteException;

    boolean isSignedIn() throws RemoteException;

    void resolveSnapshotConflict(GamesCallbacks callbacks, String first, String second,
            d6.SnapshotMetadataChangeEntity change, l5.Contents contents) throws RemoteException;

    void loadTopScores(GamesCallbacks callbacks, String id, int first, int second, int third, boolean flag) throws RemoteException;

    void openSnapshot(GamesCallbacks callbacks, String id, boolean flag, int value) throws RemoteException;

    void loadPlayerCenteredScores(GamesCallbacks callbacks, String id, int first, int second, int third, boolean flag) throws RemoteException;

    void loadVideoCapabilities(GamesCallbacks callbacks) throws RemoteException;

    void incrementAchievement(GamesCallbacks callbacks, String id, int value, IBinder binder, Bundle extras) throws RemoteException;

    void setAchievementSteps(GamesCallbacks callbacks, String id, int value, IBinder binder, Bundle extras) throws RemoteException;

    Intent getLeaderboardIntent(String id, int first, int second) throws RemoteException;

    void loadMoreScores(GamesCallbacks callbacks, Bundle options, int first, int second) throws RemoteException;

    void signOut(GamesCallbacks callbacks) throws RemoteException;

    int getMaxDataSize() throws RemoteException;

    void notifyIdle() throws RemoteException;

    void unregisterListener(long time) throws RemoteException;

    void queryCapability(GamesCallbacks callbacks, int page) throws RemoteException;

    void loadPlayersPage(GamesCallbacks callbacks, int page, boolean first, boolean second) throws RemoteException;

    void loadLeaderboard(GamesCallbacks callbacks, String id, boolean flag) throws RemoteException;

    void loadPlayer(GamesCallbacks callbacks, String id, boolean flag) throws RemoteException;

    void loadGame(GamesCallbacks callbacks) throws RemoteException;

    void loadPlayerCollection(GamesCallbacks callbacks, String id, int value, boolean first, boolean second) throws RemoteException;

    void loadPlayerScore(GamesCallbacks callbacks, String first, String second, int start, int count) throws RemoteException;

    void submitScore(GamesCallbacks callbacks, String id, long score, String tag) throws RemoteException;

    int getMaxCoverImageSize() throws RemoteException;

    void fetchString(GamesCallbacks callbacks, String id) throws RemoteException;

    String getCurrentPlayerId() throws RemoteException;

    Intent getGameSettingsIntent() throws RemoteException;
}
