/*
 * Gives every callback that GamesCallbacksStub dispatches an empty body, so an instance can be
 * passed to any GamesService call and every incoming transaction is accepted and dropped. Some
 * bodies are final and others are not. A subclass can replace only the non-final ones, and a
 * transaction routed to a final body is always ignored. Because each body returns normally, the
 * stub still writes its no-exception reply for every code it recognises.
 */
package app.games.rpc;

import android.os.Bundle;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;

/**
 * {@link GamesCallbacksStub} whose callbacks do nothing.
 */
public class NoOpGamesCallbacks extends GamesCallbacksStub {

    /**
     * Final, so no subclass can act on code 5025, and the achievement data it carries is always
     * dropped.
     */
    @Override
    public final void onAchievementsLoaded(DataHolder holder) {
    }

    @Override
    public final void onGameLoaded(DataHolder holder) {
    }

    @Override
    public final void onLeaderboardsLoaded(DataHolder holder) {
    }

    /**
     * Left non-final so that a subclass can handle the holder from code 5006; until that happens,
     * the holder is ignored.
     */
    @Override
    public void onInvitationsLoaded(DataHolder holder) {
    }

    /**
     * Overridable. It receives the two DataHolders of code 5005 in the order the stub read them.
     */
    @Override
    public void onDataPairLoaded(DataHolder first, DataHolder second) {
    }

    /**
     * Overridable hook for code 19001, which carries an int followed by f6.VideoCapabilities.
     */
    @Override
    public void onInfoReceived(int code, f6.VideoCapabilities capabilities) {
    }

    @Override
    public final void onPlayerLoaded(DataHolder holder) {
    }

    @Override
    public final void onPlayerSearchLoaded(DataHolder holder) {
    }

    @Override
    public final void onRoomLoaded(DataHolder holder) {
    }

    @Override
    public final void onQuestsLoaded(DataHolder holder) {
    }

    @Override
    public final void onSnapshotsLoaded(DataHolder holder) {
    }

    /**
     * Code 5002 lands here, so a subclass that wants those holders has to override this method.
     */
    @Override
    public void onScoresLoaded(DataHolder holder) {
    }

    @Override
    public final void onInvitationInboxLoaded(DataHolder holder) {
    }

    @Override
    public final void onPlayersByIdLoaded(DataHolder holder) {
    }

    @Override
    public final void onMatchesListLoaded(DataHolder holder) {
    }

    @Override
    public final void onRequestsLoaded(DataHolder holder) {
    }

    @Override
    public final void onNamedDataLoaded(DataHolder holder, String[] values) {
    }

    @Override
    public final void onProfileLoaded(DataHolder holder, String[] values) {
    }

    @Override
    public final void onFriendsLoaded(DataHolder holder) {
    }

    @Override
    public final void onBundleUpdated(int code, Bundle bundle) {
    }

    @Override
    public final void onPlayersWithKeysLoaded(DataHolder holder, String[] values) {
    }

    @Override
    public final void onGamesLoaded(DataHolder holder) {
    }

    @Override
    public final void onBundleLoaded(int code, Bundle bundle) {
    }

    @Override
    public final void onRoomStatusLoaded(DataHolder holder) {
    }

    @Override
    public final void onRecordsLoaded(DataHolder holder) {
    }

    /**
     * Overridable receiver for the holder of code 5009.
     */
    @Override
    public void onGameDetailsLoaded(DataHolder holder) {
    }

    @Override
    public final void onSummaryLoaded(DataHolder holder) {
    }

    @Override
    public final void onSocialLoaded(DataHolder holder) {
    }

    /**
     * Overridable receiver for the holder of code 5004.
     */
    @Override
    public void onSessionLoaded(DataHolder holder) {
    }

    @Override
    public final void onStatusWithName(int code, String text) {
    }

    @Override
    public final void onInboxLoaded(DataHolder holder) {
    }

    /**
     * Overridable receiver for the int and String of code 5003. The other codes that carry the
     * same int-and-String payload arrive at separate methods.
     */
    @Override
    public void onStringStatus(int code, String text) {
    }

    @Override
    public final void onEventsLoaded(DataHolder holder) {
    }

    @Override
    public final void onLeaderboardScoreLoaded(DataHolder holder) {
    }

    @Override
    public final void onContactsLoaded(DataHolder holder) {
    }

    @Override
    public void onMembersLoaded(DataHolder holder) {
    }

    @Override
    public final void onBundleChanged(int code, Bundle bundle) {
    }

    @Override
    public final void onInvitationUpdated(DataHolder holder) {
    }

    /**
     * The single int of code 20019 lands here and can be overridden.
     */
    @Override
    public void onStatus(int code) {
    }

    @Override
    public final void onRoomDataLoaded(DataHolder holder) {
    }

    @Override
    public void onPlayerStatsLoaded(DataHolder holder) {
    }

    @Override
    public final void onSnapshotLoaded(DataHolder holder) {
    }

    @Override
    public final void onQuestUpdated(DataHolder holder) {
    }

    @Override
    public final void onBundleReceived(int code, Bundle bundle) {
    }

    /**
     * Overridable receiver for code 12017. Its three Contents arrive in the order the stub read
     * them.
     */
    @Override
    public void onSnapshotDataLoaded(DataHolder holder, String text, l5.Contents first,
            l5.Contents second, l5.Contents third) {
    }

    @Override
    public final void onStatusWithText(Status status, String text) {
    }

    /**
     * Code 5016 carries no payload, so an override learns only that the transaction arrived.
     */
    @Override
    public void onSignedOut() {
    }

    @Override
    public final void onMatchLoaded(DataHolder holder) {
    }

    /**
     * Final, so the sign-in result of code 5032 never reaches a subclass.
     */
    @Override
    public final void onSignInResult(signin.SignInResult result) {
    }

    @Override
    public final void onTurnDataLoaded(DataHolder holder) {
    }

    @Override
    public final void onPlayerListLoaded(DataHolder holder) {
    }

    /**
     * Overridable receiver for the int and the boolean of code 19002.
     */
    @Override
    public void onIntBooleanResult(int code, boolean flag) {
    }

    @Override
    public final void onLeaderboardLoaded(DataHolder holder) {
    }

    @Override
    public final void onStringBooleanResult(int code, String text, boolean flag) {
    }

    /**
     * Overridable receiver for the holder of code 15001.
     */
    @Override
    public void onAchievementsUnlocked(DataHolder holder) {
    }

    @Override
    public void onNotificationsLoaded(DataHolder holder) {
    }

    @Override
    public final void onIdsDataLoaded(DataHolder holder, String[] values) {
    }

    @Override
    public final void onIdsDataUpdated(DataHolder holder, String[] values) {
    }

    @Override
    public final void onRoomListLoaded(DataHolder holder) {
    }

    /**
     * Final, so the DataHolder array from code 14001 is dropped for every subclass.
     */
    @Override
    public final void onMultipleDataLoaded(DataHolder[] holders) {
    }

    @Override
    public final void onMatchListUpdated(DataHolder holder) {
    }

    @Override
    public void onInvitationListLoaded(DataHolder holder) {
    }

    @Override
    public final void onRequestListLoaded(DataHolder holder) {
    }

    @Override
    public final void onSaveResultLoaded(DataHolder holder) {
    }

    @Override
    public final void onLoadResultLoaded(DataHolder holder) {
    }

    @Override
    public final void onSnapshotMetadataLoaded(DataHolder holder) {
    }

    /**
     * Overridable receiver for code 12004, which passes the holder first and the Contents second.
     */
    @Override
    public void onDataWithPayload(DataHolder holder, l5.Contents contents) {
    }

    @Override
    public void onStatusWithKey(int code, String text) {
    }

    @Override
    public final void onPlayerRecommendationsLoaded(DataHolder holder) {
    }

    /**
     * Overridable receiver for code 20020. The other Bundle-carrying codes go to final methods in
     * this class.
     */
    @Override
    public void onBundleDelivered(int code, Bundle bundle) {
    }

    @Override
    public final void onIntIntStringResult(int first, int second, String text) {
    }

    @Override
    public final void onAchievementsUpdated(DataHolder holder) {
    }

    @Override
    public final void onKeyedDataLoaded(DataHolder holder, String[] values) {
    }

    /**
     * Overridable receiver for the holder of code 12001.
     */
    @Override
    public void onScoreUpdated(DataHolder holder) {
    }

    @Override
    public final void onRoomUpdated(DataHolder holder) {
    }

    @Override
    public final void onStatusWithMessage(int code, String text) {
    }

    @Override
    public final void onBooleanEvent(boolean flag) {
    }

    @Override
    public final void onIntEvent(int value) {
    }

    /**
     * Final, so the Status read for code 20012 is always discarded.
     */
    @Override
    public final void onStatusEvent(Status status) {
    }

    /**
     * Overridable receiver for the holder of code 12011.
     */
    @Override
    public void onDataEvent(DataHolder holder) {
    }

    @Override
    public final void onStringEventById(String text) {
    }

    @Override
    public final void onCountEvent(int value) {
    }

    @Override
    public final void onStatusWithId(int code, String text) {
    }

    @Override
    public final void onNameEvent(String text) {
    }

    @Override
    public final void onFlagEvent(int value) {
    }

    @Override
    public final void onTokenEvent(String text) {
    }

    @Override
    public final void onLevelEvent(int value) {
    }

    @Override
    public final void onIdEvent(String text) {
    }

    @Override
    public final void onIndexEvent(int value) {
    }

    @Override
    public final void onKeyEvent(String text) {
    }

    @Override
    public final void onSlotEvent(int value) {
    }

    @Override
    public final void onLabelEvent(String text) {
    }

    @Override
    public final void onModeEvent(int value) {
    }

    @Override
    public final void onTypeEvent(int value) {
    }

    @Override
    public final void onStateEvent(int value) {
    }

    @Override
    public final void onReasonEvent(int value) {
    }

    @Override
    public final void onResultEvent(int value) {
    }

    /**
     * Final like the other single-int event handlers, including codes 23001 to 23005, so those
     * codes are always acknowledged and ignored.
     */
    @Override
    public final void onCodeEvent(int value) {
    }
}
