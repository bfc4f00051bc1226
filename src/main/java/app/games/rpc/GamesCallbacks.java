/*
 * Declares the calls a remote Games service can make back into the client, each carrying a status
 * code, a Status, plain values, Bundles, DataHolder result sets or Contents. Many
 * GamesServiceProxy requests write an implementation of this interface, and those requests return
 * void, so any result they have can only come back through these methods. Extending IInterface
 * gives each implementation asBinder(), which is what lets it be written into a Parcel and called
 * from another process.
 */
package app.games.rpc;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;

import f6.VideoCapabilities;
import l5.Contents;
import signin.SignInResult;

/**
 * Callback interface from server for Games services.
 */
public interface GamesCallbacks extends IInterface {

    /**
     * onBundleChanged, onBundleDelivered, onBundleLoaded, onBundleReceived and onBundleUpdated
     * share one signature, so the compiler cannot catch a call routed to the wrong one.
     */
    void onBundleChanged(int statusCode, Bundle bundle) throws RemoteException;

    void onCodeEvent(int statusCode) throws RemoteException;

    void onStatusWithId(int statusCode, String id) throws RemoteException;

    /**
     * From onKeyEvent through onBooleanEvent each callback delivers one bare value with no status
     * code beside it.
     */
    void onKeyEvent(String key) throws RemoteException;

    void onIndexEvent(int index) throws RemoteException;

    void onLabelEvent(String label) throws RemoteException;

    void onSlotEvent(int slot) throws RemoteException;

    void onModeEvent(int mode) throws RemoteException;

    void onTypeEvent(int type) throws RemoteException;

    void onStateEvent(int state) throws RemoteException;

    void onReasonEvent(int reason) throws RemoteException;

    void onBooleanEvent(boolean value) throws RemoteException;

    void onResultEvent(int result) throws RemoteException;

    void onStringEventById(String reqId) throws RemoteException;

    /**
     * onStatus gets the raw int code, while onStatusEvent gets a full Status object.
     */
    void onStatus(int statusCode) throws RemoteException;

    void onStatusEvent(Status status) throws RemoteException;

    /**
     * The second argument is named statusToken, unlike the other status-plus-String callbacks.
     */
    void onStatusWithKey(int statusCode, String statusToken) throws RemoteException;

    /**
     * VideoCapabilities appears only in this callback.
     */
    void onInfoReceived(int statusCode, VideoCapabilities result) throws RemoteException;

    void onBundleDelivered(int statusCode, Bundle bundle) throws RemoteException;

    /**
     * DataHolder is Closeable, so an implementation that keeps the holder and does not pass it on
     * has to close it to release its data.
     */
    void onDataEvent(DataHolder data) throws RemoteException;

    /**
     * Delivers a result set together with a Contents payload in one call.
     */
    void onDataWithPayload(DataHolder dataHolder, Contents contents) throws RemoteException;

    void onStatusWithMessage(int statusCode, String message) throws RemoteException;

    /**
     * Carries a status code, a String and a boolean in that order.
     */
    void onStringBooleanResult(int statusCode, String value, boolean state) throws RemoteException;

    void onBundleLoaded(int statusCode, Bundle bundle) throws RemoteException;

    void onStringStatus(int statusCode, String value) throws RemoteException;

    void onBundleReceived(int statusCode, Bundle bundle) throws RemoteException;

    void onIntBooleanResult(int statusCode, boolean state) throws RemoteException;

    /**
     * The index and the String follow the status code in that order.
     */
    void onIntIntStringResult(int statusCode, int index, String value) throws RemoteException;

    void onStatusWithName(int statusCode, String name) throws RemoteException;

    /**
     * Pairs a Status object, not an int code, with a text String.
     */
    void onStatusWithText(Status status, String text) throws RemoteException;

    /**
     * From onCountEvent through onIntEvent each callback again delivers one value with no status
     * code.
     */
    void onCountEvent(int count) throws RemoteException;

    void onIdEvent(String id) throws RemoteException;

    void onNameEvent(String name) throws RemoteException;

    void onFlagEvent(int flag) throws RemoteException;

    void onTokenEvent(String token) throws RemoteException;

    void onLevelEvent(int level) throws RemoteException;

    void onIntEvent(int code) throws RemoteException;

    /**
     * From here through onInboxLoaded most callbacks take only a DataHolder and share one
     * signature, so they differ only by name.
     */
    void onSummaryLoaded(DataHolder dataHolder) throws RemoteException;

    void onInvitationInboxLoaded(DataHolder dataHolder) throws RemoteException;

    void onPlayerLoaded(DataHolder dataHolder) throws RemoteException;

    /**
     * Passes a String array alongside the result set.
     */
    void onPlayersWithKeysLoaded(DataHolder dataHolder, String[] keys) throws RemoteException;

    void onPlayerListLoaded(DataHolder dataHolder) throws RemoteException;

    void onProfileLoaded(DataHolder dataHolder, String[] ids) throws RemoteException;

    void onSocialLoaded(DataHolder data) throws RemoteException;

    void onFriendsLoaded(DataHolder dataHolder) throws RemoteException;

    void onPlayerRecommendationsLoaded(DataHolder dataHolder) throws RemoteException;

    void onContactsLoaded(DataHolder dataHolder) throws RemoteException;

    void onPlayersByIdLoaded(DataHolder playersByIdLoaded) throws RemoteException;

    void onGameLoaded(DataHolder data) throws RemoteException;

    void onEventsLoaded(DataHolder dataHolder) throws RemoteException;

    /**
     * Carries a DataHolder, an id and three separate Contents, in that order.
     */
    void onSnapshotDataLoaded(DataHolder dataHolder, String id, Contents first, Contents second,
                              Contents third) throws RemoteException;

    void onSnapshotsLoaded(DataHolder snapshots) throws RemoteException;

    void onSnapshotLoaded(DataHolder dataHolder) throws RemoteException;

    void onTurnDataLoaded(DataHolder dataHolder) throws RemoteException;

    void onMatchLoaded(DataHolder dataHolder) throws RemoteException;

    void onSnapshotMetadataLoaded(DataHolder dataHolder) throws RemoteException;

    void onGameDetailsLoaded(DataHolder dataHolder) throws RemoteException;

    void onGamesLoaded(DataHolder dataHolder) throws RemoteException;

    void onMatchListUpdated(DataHolder holder) throws RemoteException;

    void onMatchesListLoaded(DataHolder holder) throws RemoteException;

    void onPlayerStatsLoaded(DataHolder dataHolder) throws RemoteException;

    void onQuestsLoaded(DataHolder dataHolder) throws RemoteException;

    void onQuestUpdated(DataHolder dataHolder) throws RemoteException;

    void onRequestsLoaded(DataHolder dataHolder) throws RemoteException;

    void onInvitationListLoaded(DataHolder holder) throws RemoteException;

    void onNotificationsLoaded(DataHolder dataHolder) throws RemoteException;

    void onInboxLoaded(DataHolder dataHolder) throws RemoteException;

    /**
     * The only callback with no arguments at all.
     */
    void onSignedOut() throws RemoteException;

    /**
     * Receives a SignInResult object rather than a status code or DataHolder.
     */
    void onSignInResult(SignInResult result) throws RemoteException;

    /**
     * Delivers two result sets in one call; each is Closeable on its own.
     */
    void onDataPairLoaded(DataHolder first, DataHolder second) throws RemoteException;

    void onSessionLoaded(DataHolder dataHolder) throws RemoteException;

    void onSaveResultLoaded(DataHolder dataHolder) throws RemoteException;

    void onScoresLoaded(DataHolder dataHolder) throws RemoteException;

    void onLoadResultLoaded(DataHolder dataHolder) throws RemoteException;

    void onLeaderboardScoreLoaded(DataHolder dataHolder) throws RemoteException;

    void onScoreUpdated(DataHolder dataHolder) throws RemoteException;

    /**
     * Takes a DataHolder plus a String array named metadataVersion.
     */
    void onKeyedDataLoaded(DataHolder dataHolder, String[] metadataVersion) throws RemoteException;

    void onRequestListLoaded(DataHolder dataHolder) throws RemoteException;

    /**
     * Receives an array of result sets; each element is Closeable on its own.
     */
    void onMultipleDataLoaded(DataHolder[] holder) throws RemoteException;

    void onAchievementsUpdated(DataHolder holder) throws RemoteException;

    void onAchievementsLoaded(DataHolder dataHolder) throws RemoteException;

    /**
     * Same shape as the other Bundle callbacks, though its first argument is named code.
     */
    void onBundleUpdated(int code, Bundle bundle) throws RemoteException;

    void onInvitationUpdated(DataHolder dataHolder) throws RemoteException;

    void onNamedDataLoaded(DataHolder holder, String[] extraArgs) throws RemoteException;

    void onInvitationsLoaded(DataHolder holder) throws RemoteException;

    void onIdsDataUpdated(DataHolder holder, String[] metadataVersion) throws RemoteException;

    void onRoomListLoaded(DataHolder holder) throws RemoteException;

    void onRoomLoaded(DataHolder holder) throws RemoteException;

    void onRoomUpdated(DataHolder holder) throws RemoteException;

    void onRoomStatusLoaded(DataHolder holder) throws RemoteException;

    void onRoomDataLoaded(DataHolder dataHolder) throws RemoteException;

    /**
     * onIdsDataLoaded, onIdsDataUpdated, onNamedDataLoaded and onKeyedDataLoaded all take a
     * DataHolder plus a String array.
     */
    void onIdsDataLoaded(DataHolder dataHolder, String[] ids) throws RemoteException;

    void onAchievementsUnlocked(DataHolder dataHolder) throws RemoteException;

    void onLeaderboardsLoaded(DataHolder dataHolder) throws RemoteException;

    void onLeaderboardLoaded(DataHolder dataHolder) throws RemoteException;

    void onMembersLoaded(DataHolder dataHolder) throws RemoteException;

    void onPlayerSearchLoaded(DataHolder dataHolder) throws RemoteException;

    /**
     * Last of the DataHolder-only callbacks.
     */
    void onRecordsLoaded(DataHolder dataHolder) throws RemoteException;
}
