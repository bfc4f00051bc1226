/*
 * Lets a test drive the stub with a raw Parcel and compare what it wrote against what the stub
 * dispatched. Every override forwards its own method name, followed by its parameters in
 * declaration order, to record, which appends them as one list to calls. Nothing is converted or
 * copied here. The recording therefore shows two things: which callback a transaction code
 * reaches, and the order in which that callback's fields were read off the wire.
 */
package app.games.rpc;

import android.os.Bundle;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import f6.VideoCapabilities;
import l5.Contents;
import signin.SignInResult;

/**
 * Records each callback GamesCallbacksStub dispatches, with its arguments as read.
 */
public class RecordingCallbacks extends GamesCallbacksStub {

    /**
     * Holds one entry per dispatched callback, oldest first. Index 0 is the callback name and the
     * arguments follow, so RulesTest reads arguments from index 1. The list is only ever appended
     * to, so one instance collects entries across several transactions.
     */
    public final List<List<Object>> calls = new ArrayList<>();

    /**
     * Arrays.asList wraps the varargs array into a fixed-size list. Because the name always comes
     * first, an array argument such as String[] or DataHolder[] stays a single element instead of
     * being spread.
     */
    public void record(Object... call) {
        calls.add(Arrays.asList(call));
    }

    /**
     * record stores each argument object as given, so a Bundle is kept by reference.
     */
    @Override public void onBundleChanged(int i, Bundle status) { record("onBundleChanged", i, status); }
    /**
     * Int parameters are boxed to Integer. An entry therefore equals a List.of built from int
     * literals; for example, 3 compares equal to the stored Integer 3.
     */
    @Override public void onCodeEvent(int i) { record("onCodeEvent", i); }
    @Override public void onStatusWithId(int i, String s) { record("onStatusWithId", i, s); }
    @Override public void onKeyEvent(String s) { record("onKeyEvent", s); }
    @Override public void onIndexEvent(int index) { record("onIndexEvent", index); }
    @Override public void onLabelEvent(String s) { record("onLabelEvent", s); }
    @Override public void onSlotEvent(int slot) { record("onSlotEvent", slot); }
    @Override public void onModeEvent(int mode) { record("onModeEvent", mode); }
    @Override public void onTypeEvent(int type) { record("onTypeEvent", type); }
    @Override public void onStateEvent(int state) { record("onStateEvent", state); }
    @Override public void onReasonEvent(int reason) { record("onReasonEvent", reason); }
    /**
     * A boolean is boxed to Boolean, so it compares equal to a true or false literal in a List.of.
     */
    @Override public void onBooleanEvent(boolean b) { record("onBooleanEvent", b); }
    @Override public void onResultEvent(int result) { record("onResultEvent", result); }
    @Override public void onStringEventById(String reqId) { record("onStringEventById", reqId); }
    @Override public void onStatus(int i) { record("onStatus", i); }
    @Override public void onStatusEvent(Status status) { record("onStatusEvent", status); }
    @Override public void onStatusWithKey(int i, String statusToken) { record("onStatusWithKey", i, statusToken); }
    @Override public void onInfoReceived(int i, VideoCapabilities result) { record("onInfoReceived", i, result); }
    @Override public void onBundleDelivered(int i, Bundle argument) { record("onBundleDelivered", i, argument); }
    @Override public void onDataEvent(DataHolder data) { record("onDataEvent", data); }
    @Override public void onDataWithPayload(DataHolder s, Contents contents) { record("onDataWithPayload", s, contents); }
    @Override public void onStatusWithMessage(int i, String status) { record("onStatusWithMessage", i, status); }
    @Override public void onStringBooleanResult(int i, String status, boolean state) { record("onStringBooleanResult", i, status, state); }
    @Override public void onBundleLoaded(int i, Bundle bundle) { record("onBundleLoaded", i, bundle); }
    @Override public void onStringStatus(int i, String status) { record("onStringStatus", i, status); }
    @Override public void onBundleReceived(int i, Bundle bundle) { record("onBundleReceived", i, bundle); }
    @Override public void onIntBooleanResult(int i, boolean state) { record("onIntBooleanResult", i, state); }
    /**
     * RulesTest sends code 5033 with int 3, int 7 and string "x" and expects
     * [onIntIntStringResult, 3, 7, "x"]. The stub must therefore read both ints before the string.
     */
    @Override public void onIntIntStringResult(int i, int index, String status) { record("onIntIntStringResult", i, index, status); }
    @Override public void onStatusWithName(int i, String status) { record("onStatusWithName", i, status); }
    /**
     * Here the Status comes first and the string second, the reverse of the int-then-string
     * callbacks above, and the entry keeps that order.
     */
    @Override public void onStatusWithText(Status s, String str) { record("onStatusWithText", s, str); }
    @Override public void onCountEvent(int e) { record("onCountEvent", e); }
    @Override public void onIdEvent(String id) { record("onIdEvent", id); }
    @Override public void onNameEvent(String name) { record("onNameEvent", name); }
    @Override public void onFlagEvent(int flag) { record("onFlagEvent", flag); }
    @Override public void onTokenEvent(String token) { record("onTokenEvent", token); }
    @Override public void onLevelEvent(int level) { record("onLevelEvent", level); }
    @Override public void onIntEvent(int code) { record("onIntEvent", code); }
    /**
     * From here on, most callbacks take a single DataHolder. Each records the holder itself, so a
     * test can read its row count and status code straight from the entry.
     */
    @Override public void onSummaryLoaded(DataHolder dataHolder) { record("onSummaryLoaded", dataHolder); }
    @Override public void onInvitationInboxLoaded(DataHolder dataHolder) { record("onInvitationInboxLoaded", dataHolder); }
    @Override public void onPlayerLoaded(DataHolder dataHolder) { record("onPlayerLoaded", dataHolder); }
    /**
     * The String[] is recorded as one element at index 2, so a test casts that entry back to
     * String[] to inspect the keys.
     */
    @Override public void onPlayersWithKeysLoaded(DataHolder dataHolder, String[] keys) { record("onPlayersWithKeysLoaded", dataHolder, keys); }
    @Override public void onPlayerListLoaded(DataHolder dataHolder) { record("onPlayerListLoaded", dataHolder); }
    @Override public void onProfileLoaded(DataHolder dataHolder, String[] ids) { record("onProfileLoaded", dataHolder, ids); }
    @Override public void onSocialLoaded(DataHolder data) { record("onSocialLoaded", data); }
    @Override public void onFriendsLoaded(DataHolder dataHolder) { record("onFriendsLoaded", dataHolder); }
    @Override public void onPlayerRecommendationsLoaded(DataHolder dataHolder) { record("onPlayerRecommendationsLoaded", dataHolder); }
    @Override public void onContactsLoaded(DataHolder dataHolder) { record("onContactsLoaded", dataHolder); }
    @Override public void onPlayersByIdLoaded(DataHolder playersByIdLoaded) { record("onPlayersByIdLoaded", playersByIdLoaded); }
    @Override public void onGameLoaded(DataHolder data) { record("onGameLoaded", data); }
    @Override public void onEventsLoaded(DataHolder dataHolder) { record("onEventsLoaded", dataHolder); }
    /**
     * RulesTest's code 12017 lands here. Index 1 is the DataHolder, 2 the id string, and 3 to 5
     * the three Contents in wire order, which is why its loop reads index 2 + id for id 1 to 3.
     */
    @Override public void onSnapshotDataLoaded(DataHolder dataHolder, String id, Contents first, Contents second, Contents third) { record("onSnapshotDataLoaded", dataHolder, id, first, second, third); }
    @Override public void onSnapshotsLoaded(DataHolder snapshots) { record("onSnapshotsLoaded", snapshots); }
    @Override public void onSnapshotLoaded(DataHolder dataHolder) { record("onSnapshotLoaded", dataHolder); }
    @Override public void onTurnDataLoaded(DataHolder dataHolder) { record("onTurnDataLoaded", dataHolder); }
    @Override public void onMatchLoaded(DataHolder dataHolder) { record("onMatchLoaded", dataHolder); }
    @Override public void onSnapshotMetadataLoaded(DataHolder dataHolder) { record("onSnapshotMetadataLoaded", dataHolder); }
    @Override public void onGameDetailsLoaded(DataHolder dataHolder) { record("onGameDetailsLoaded", dataHolder); }
    @Override public void onGamesLoaded(DataHolder dataHolder) { record("onGamesLoaded", dataHolder); }
    @Override public void onMatchListUpdated(DataHolder holder) { record("onMatchListUpdated", holder); }
    @Override public void onMatchesListLoaded(DataHolder holder) { record("onMatchesListLoaded", holder); }
    @Override public void onPlayerStatsLoaded(DataHolder dataHolder) { record("onPlayerStatsLoaded", dataHolder); }
    @Override public void onQuestsLoaded(DataHolder dataHolder) { record("onQuestsLoaded", dataHolder); }
    @Override public void onQuestUpdated(DataHolder dataHolder) { record("onQuestUpdated", dataHolder); }
    @Override public void onRequestsLoaded(DataHolder dataHolder) { record("onRequestsLoaded", dataHolder); }
    @Override public void onInvitationListLoaded(DataHolder holder) { record("onInvitationListLoaded", holder); }
    @Override public void onNotificationsLoaded(DataHolder dataHolder) { record("onNotificationsLoaded", dataHolder); }
    @Override public void onInboxLoaded(DataHolder dataHolder) { record("onInboxLoaded", dataHolder); }
    /**
     * The only callback without arguments, so its entry is the name alone, a list of size 1.
     */
    @Override public void onSignedOut() { record("onSignedOut"); }
    @Override public void onSignInResult(SignInResult result) { record("onSignInResult", result); }
    @Override public void onDataPairLoaded(DataHolder first, DataHolder second) { record("onDataPairLoaded", first, second); }
    @Override public void onSessionLoaded(DataHolder dataHolder) { record("onSessionLoaded", dataHolder); }
    @Override public void onSaveResultLoaded(DataHolder dataHolder) { record("onSaveResultLoaded", dataHolder); }
    @Override public void onScoresLoaded(DataHolder dataHolder) { record("onScoresLoaded", dataHolder); }
    @Override public void onLoadResultLoaded(DataHolder dataHolder) { record("onLoadResultLoaded", dataHolder); }
    @Override public void onLeaderboardScoreLoaded(DataHolder dataHolder) { record("onLeaderboardScoreLoaded", dataHolder); }
    @Override public void onScoreUpdated(DataHolder dataHolder) { record("onScoreUpdated", dataHolder); }
    @Override public void onKeyedDataLoaded(DataHolder dataHolder, String[] metadataVersion) { record("onKeyedDataLoaded", dataHolder, metadataVersion); }
    @Override public void onRequestListLoaded(DataHolder dataHolder) { record("onRequestListLoaded", dataHolder); }
    /**
     * The DataHolder[] stays a single element at index 1. RulesTest casts it back after code 14001
     * and reads holders[0] and holders[1] in the order they were written.
     */
    @Override public void onMultipleDataLoaded(DataHolder[] holder) { record("onMultipleDataLoaded", holder); }
    @Override public void onAchievementsUpdated(DataHolder holder) { record("onAchievementsUpdated", holder); }
    @Override public void onAchievementsLoaded(DataHolder dataHolder) { record("onAchievementsLoaded", dataHolder); }
    @Override public void onBundleUpdated(int code, Bundle bundle) { record("onBundleUpdated", code, bundle); }
    @Override public void onInvitationUpdated(DataHolder dataHolder) { record("onInvitationUpdated", dataHolder); }
    @Override public void onNamedDataLoaded(DataHolder holder, String[] extraArgs) { record("onNamedDataLoaded", holder, extraArgs); }
    @Override public void onInvitationsLoaded(DataHolder holder) { record("onInvitationsLoaded", holder); }
    @Override public void onIdsDataUpdated(DataHolder holder, String[] metadataVersion) { record("onIdsDataUpdated", holder, metadataVersion); }
    @Override public void onRoomListLoaded(DataHolder holder) { record("onRoomListLoaded", holder); }
    @Override public void onRoomLoaded(DataHolder holder) { record("onRoomLoaded", holder); }
    @Override public void onRoomUpdated(DataHolder holder) { record("onRoomUpdated", holder); }
    @Override public void onRoomStatusLoaded(DataHolder holder) { record("onRoomStatusLoaded", holder); }
    @Override public void onRoomDataLoaded(DataHolder dataHolder) { record("onRoomDataLoaded", dataHolder); }
    @Override public void onIdsDataLoaded(DataHolder dataHolder, String[] ids) { record("onIdsDataLoaded", dataHolder, ids); }
    @Override public void onAchievementsUnlocked(DataHolder dataHolder) { record("onAchievementsUnlocked", dataHolder); }
    @Override public void onLeaderboardsLoaded(DataHolder dataHolder) { record("onLeaderboardsLoaded", dataHolder); }
    @Override public void onLeaderboardLoaded(DataHolder dataHolder) { record("onLeaderboardLoaded", dataHolder); }
    @Override public void onMembersLoaded(DataHolder dataHolder) { record("onMembersLoaded", dataHolder); }
    @Override public void onPlayerSearchLoaded(DataHolder dataHolder) { record("onPlayerSearchLoaded", dataHolder); }
    @Override public void onRecordsLoaded(DataHolder dataHolder) { record("onRecordsLoaded", dataHolder); }
}
