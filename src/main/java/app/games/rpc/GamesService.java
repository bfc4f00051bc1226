package app.games.rpc;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.PlayerEntity;

/**
 * Remote games service interface. Methods that return void and take a GamesCallbacks can only
 * report back through that callback's transactions. The rest hand their value back directly from
 * the call.
 */
public interface GamesService extends IInterface {

    Intent getAchievementIntent(String first, String second, String third);

    void incrementAchievementCount(String id, int count);

    Intent getAllPlayersIntent();

    Intent getLeaderboardIntent(String id, boolean first, boolean second, int value);

    Intent getPlayerProfileIntent(PlayerEntity player);

    Intent getInvitationInboxIntent();

    Intent getGameRequestIntent();

    void registerClientCallbacks(IBinder binder, Bundle extras);

    void connectToService(GamesCallbacks callbacks, String id, IBinder binder, Bundle extras);

    DataHolder loadCurrentPlayerData();

    Intent getSettingsIntent();

    String getCurrentAccountName();

    /**
     * Takes no callbacks and returns void, so nothing reports when it completes.
     */
    void setLastSyncTime(long time);

    /**
     * This setter and the four after it take a callbacks object along with the flag, so any
     * outcome arrives as a callback rather than a return value.
     */
    void setPopupsAllowed(GamesCallbacks callbacks, boolean enabled);

    void setNotificationsMuted(GamesCallbacks callbacks, boolean enabled);

    void setExitRequested(GamesCallbacks callbacks, boolean enabled);

    void setCurrentPlayerVisibility(GamesCallbacks callbacks, boolean enabled);

    void setShowCloseButton(GamesCallbacks callbacks, boolean enabled);

    void loadPlayersByIds(GamesCallbacks callbacks, boolean forceReload, String[] ids);

    void loadCurrentPlayer(GamesCallbacks callbacks);

    void loadEventsSince(GamesCallbacks callbacks, long time);

    void reportSignInResult(payload.Payload result);

    Bundle getAutoSignInBundle();

    PendingIntent getNotificationPendingIntent();

    /**
     * Like the setters above, the outcome of this call comes back through the callbacks object.
     */
    void setAutoLaunch(GamesCallbacks callbacks, boolean enabled);

    void loadGameInstance(GamesCallbacks callbacks, String id, metadata.MetadataChange change,
            payload.Payload contents);

    void joinSessionWithBinder(GamesCallbacks callbacks, String id, IBinder binder, Bundle extras);

    /**
     * The provider is a binder interface in its own right and supplies its session token through
     * getSessionToken.
     */
    void registerBinderSession(BinderProvider provider, long time);

    DataHolder getCurrentGameData();

    String getCurrentGameName();

    boolean isAuthenticated();

    void sendInvitationRequest(GamesCallbacks callbacks, String first, String second,
            metadata.MetadataChange change, payload.Payload contents);

    void loadRoomWithFilter(GamesCallbacks callbacks, String id, int first, int second, int third, boolean flag);

    void loadRoomList(GamesCallbacks callbacks, String id, boolean flag, int value);

    void loadRoomByConfig(GamesCallbacks callbacks, String id, int first, int second, int third, boolean flag);

    void leaveRoom(GamesCallbacks callbacks);

    void joinRoomWithBinder(GamesCallbacks callbacks, String id, int value, IBinder binder, Bundle extras);

    void joinMultiplayerRoom(GamesCallbacks callbacks, String id, int value, IBinder binder, Bundle extras);

    Intent getRoomIntent(String id, int first, int second);

    void createRoomWithOptions(GamesCallbacks callbacks, Bundle options, int first, int second);

    void disconnectClient(GamesCallbacks callbacks);

    int getConnectionStatus();

    void clearDefaultAccount();

    void recordPlayTime(long time);

    void loadAchievementsPage(GamesCallbacks callbacks, int page);

    void loadSnapshotsPage(GamesCallbacks callbacks, int page, boolean first, boolean second);

    void loadGameDetails(GamesCallbacks callbacks, String id, boolean flag);

    void loadById(GamesCallbacks callbacks, String id, boolean flag);

    void loadGameDescriptions(GamesCallbacks callbacks);

    void loadLeaderboardScores(GamesCallbacks callbacks, String id, int value, boolean first, boolean second);

    void loadLeaderboardPage(GamesCallbacks callbacks, String first, String second, int start, int count);

    void submitScore(GamesCallbacks callbacks, String id, long score, String tag);

    int getClientVersion();

    void loadInvitationsFor(GamesCallbacks callbacks, String id);

    String getPlayerId();

    Intent getOverviewIntent();
}
