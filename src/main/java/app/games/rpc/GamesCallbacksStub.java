/*
 * Receives incoming Binder transactions for the games callback interface and turns each one into a
 * call on a GamesCallbacks method. The dispatch method reads the arguments out of the incoming
 * Parcel in a fixed order for each transaction code, calls the matching callback, and then writes
 * a no-exception header into the reply. Subclasses supply the callback bodies. The stub keeps no
 * state of its own, so each transaction is handled independently of the ones before it.
 */
package app.games.rpc;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.internal.games.zza;
import com.google.android.gms.internal.games.zzd;

/**
 * Abstract because it gives no body to any GamesCallbacks method; a concrete subclass must supply
 * every callback that the switch below can reach.
 */
public abstract class GamesCallbacksStub extends zza implements GamesCallbacks {

    public GamesCallbacksStub() {
        // The descriptor string is handed to the base class as the interface name this stub
        // answers for.
        super("com.google.android.gms.games.internal.IGamesCallbacks");
    }

    /**
     * Handles one transaction. code is the transaction code, parcel holds the arguments and reply
     * receives the reply. Returns true when the code is known and dispatched, and false otherwise.
     */
    @Override
    public final boolean zza(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        // Each case must read its fields in exactly the order and types the sender wrote them. A
        // Parcel carries no field tags, so swapping two reads, or reading an int where a String
        // was written, shifts every later value. The codes sit in bands with gaps (5001–5040,
        // 6001–6002, 8001–8010, 9001, 10001–10006, 11001, 12001–12017, 13001–13002, 14001, 15001,
        // 17002, 19001–19010, 20001–20020, 23001–23005, 24002, 25002–25003). A code inside a gap,
        // such as 5012, falls through to default.
        switch (code) {
            case 5001:
                // Five codes (5001, 5003, 5020, 8007, 12012) carry the same payload of an int
                // followed by a String. Only the code decides which callback receives it, so
                // renumbering a case sends the data to a different handler without any error.
                onStatusWithMessage(parcel.readInt(), parcel.readString());
                break;
            case 5002:
                // The two-argument zzd.zza reads one parcelable with the given CREATOR; here it
                // produces the DataHolder handed to the callback.
                onScoresLoaded(zzd.zza(parcel, DataHolder.CREATOR));
                break;
            case 5003:
                onStringStatus(parcel.readInt(), parcel.readString());
                break;
            case 5004:
                onSessionLoaded(zzd.zza(parcel, DataHolder.CREATOR));
                break;
            case 5005:
                // Two DataHolders are read back to back, and the first one read becomes the first
                // argument.
                onDataPairLoaded(zzd.zza(parcel, DataHolder.CREATOR), zzd.zza(parcel, DataHolder.CREATOR));
                break;
            case 5006:
                onInvitationsLoaded(zzd.zza(parcel, DataHolder.CREATOR));
                break;
            case 5007:
                onMembersLoaded(zzd.zza(parcel, DataHolder.CREATOR));
                break;
            case 5008:
                onInvitationListLoaded(zzd.zza(parcel, DataHolder.CREATOR));
                break;
            case 5009:
                onGameDetailsLoaded(zzd.zza(parcel, DataHolder.CREATOR));
                break;
            case 5010:
                onAchievementsUpdated(zzd.zza(parcel, DataHolder.CREATOR));
                break;
            case 5011:
                onEventsLoaded(zzd.zza(parcel, DataHolder.CREATOR));
                break;
            case 5016:
                // onSignedOut takes no arguments, so nothing is read from the parcel for code
                // 5016.
                onSignedOut();
                break;
            case 5017:
                onMatchLoaded(zzd.zza(parcel, DataHolder.CREATOR));
                break;
            case 5018:
                onSnapshotMetadataLoaded(zzd.zza(parcel, DataHolder.CREATOR));
                break;
            case 5019:
                onInboxLoaded(zzd.zza(parcel, DataHolder.CREATOR));
                break;
            case 5020:
                onStatusWithName(parcel.readInt(), parcel.readString());
                break;
            case 5021:
                onPlayerSearchLoaded(zzd.zza(parcel, DataHolder.CREATOR));
                break;
            case 5022:
                onInvitationUpdated(zzd.zza(parcel, DataHolder.CREATOR));
                break;
            case 5023:
                onLoadResultLoaded(zzd.zza(parcel, DataHolder.CREATOR));
                break;
            case 5024:
                onSummaryLoaded(zzd.zza(parcel, DataHolder.CREATOR));
                break;
            case 5025:
                onAchievementsLoaded(zzd.zza(parcel, DataHolder.CREATOR));
                break;
            case 5026:
                // Codes 5026 to 5031 read a DataHolder followed by a String array built with
                // createStringArray. For 5026 the holder becomes the first argument of
                // onIdsDataLoaded and the array the second.
                onIdsDataLoaded(zzd.zza(parcel, DataHolder.CREATOR), parcel.createStringArray());
                break;
            case 5027:
                onNamedDataLoaded(zzd.zza(parcel, DataHolder.CREATOR), parcel.createStringArray());
                break;
            case 5028:
                onKeyedDataLoaded(zzd.zza(parcel, DataHolder.CREATOR), parcel.createStringArray());
                break;
            case 5029:
                onPlayersWithKeysLoaded(zzd.zza(parcel, DataHolder.CREATOR), parcel.createStringArray());
                break;
            case 5030:
                onIdsDataUpdated(zzd.zza(parcel, DataHolder.CREATOR), parcel.createStringArray());
                break;
            case 5031:
                onProfileLoaded(zzd.zza(parcel, DataHolder.CREATOR), parcel.createStringArray());
                break;
            case 5032:
                // This case reads a signin.SignInResult through its own CREATOR rather than a
                // DataHolder.
                onSignInResult(zzd.zza(parcel, signin.SignInResult.CREATOR));
                break;
            case 5033:
                // Two ints come before the String: the first int read becomes the first argument
                // and the second int the second.
                onIntIntStringResult(parcel.readInt(), parcel.readInt(), parcel.readString());
                break;
            case 5034:
                // The one-argument zzd.zza reads a boolean, and it is read last, after the int and
                // the String.
                onStringBooleanResult(parcel.readInt(), parcel.readString(), zzd.zza(parcel));
                break;
            case 5035:
                onPlayersByIdLoaded(zzd.zza(parcel, DataHolder.CREATOR));
                break;
            case 5036:
                // Codes such as 5036 and 5040 carry a single int and nothing else.
                onIntEvent(parcel.readInt());
                break;
            case 5037:
                onMatchesListLoaded(zzd.zza(parcel, DataHolder.CREATOR));
                break;
            case 5038:
                onLeaderboardScoreLoaded(zzd.zza(parcel, DataHolder.CREATOR));
                break;
            case 5039:
                onRequestsLoaded(zzd.zza(parcel, DataHolder.CREATOR));
                break;
            case 5040:
                onCountEvent(parcel.readInt());
                break;
            case 6001:
                // Codes 6001 and 6002 carry only a String.
                onIdEvent(parcel.readString());
                break;
            case 6002:
                onKeyEvent(parcel.readString());
                break;
            case 8001:
                onNotificationsLoaded(zzd.zza(parcel, DataHolder.CREATOR));
                break;
            case 8002:
                // The Bundle-carrying codes (8002, 10005, 11001, 12015, 20020) all read an int
                // first and the Bundle second.
                onBundleLoaded(parcel.readInt(), zzd.zza(parcel, Bundle.CREATOR));
                break;
            case 8003:
                onRoomLoaded(zzd.zza(parcel, DataHolder.CREATOR));
                break;
            case 8004:
                onTurnDataLoaded(zzd.zza(parcel, DataHolder.CREATOR));
                break;
            case 8005:
                onSnapshotsLoaded(zzd.zza(parcel, DataHolder.CREATOR));
                break;
            case 8006:
                onPlayerListLoaded(zzd.zza(parcel, DataHolder.CREATOR));
                break;
            case 8007:
                onStatusWithId(parcel.readInt(), parcel.readString());
                break;
            case 8008:
                onRoomDataLoaded(zzd.zza(parcel, DataHolder.CREATOR));
                break;
            case 8009:
                onTokenEvent(parcel.readString());
                break;
            case 8010:
                onStringEventById(parcel.readString());
                break;
            case 9001:
                onGamesLoaded(zzd.zza(parcel, DataHolder.CREATOR));
                break;
            case 10001:
                onRoomListLoaded(zzd.zza(parcel, DataHolder.CREATOR));
                break;
            case 10002:
                onNameEvent(parcel.readString());
                break;
            case 10003:
                onRoomStatusLoaded(zzd.zza(parcel, DataHolder.CREATOR));
                break;
            case 10004:
                onRoomUpdated(zzd.zza(parcel, DataHolder.CREATOR));
                break;
            case 10005:
                onBundleReceived(parcel.readInt(), zzd.zza(parcel, Bundle.CREATOR));
                break;
            case 10006:
                onContactsLoaded(zzd.zza(parcel, DataHolder.CREATOR));
                break;
            case 11001:
                onBundleUpdated(parcel.readInt(), zzd.zza(parcel, Bundle.CREATOR));
                break;
            case 12001:
                onScoreUpdated(zzd.zza(parcel, DataHolder.CREATOR));
                break;
            case 12004:
                // The DataHolder is read before the l5.Contents, and both are passed to
                // onDataWithPayload in that order.
                onDataWithPayload(zzd.zza(parcel, DataHolder.CREATOR), zzd.zza(parcel, l5.Contents.CREATOR));
                break;
            case 12005:
                onPlayerStatsLoaded(zzd.zza(parcel, DataHolder.CREATOR));
                break;
            case 12006:
                onPlayerLoaded(zzd.zza(parcel, DataHolder.CREATOR));
                break;
            case 12007:
                onPlayerRecommendationsLoaded(zzd.zza(parcel, DataHolder.CREATOR));
                break;
            case 12008:
                onLeaderboardLoaded(zzd.zza(parcel, DataHolder.CREATOR));
                break;
            case 12011:
                onDataEvent(zzd.zza(parcel, DataHolder.CREATOR));
                break;
            case 12012:
                onStatusWithKey(parcel.readInt(), parcel.readString());
                break;
            case 12014:
                onQuestUpdated(zzd.zza(parcel, DataHolder.CREATOR));
                break;
            case 12015:
                onBundleChanged(parcel.readInt(), zzd.zza(parcel, Bundle.CREATOR));
                break;
            case 12016:
                onQuestsLoaded(zzd.zza(parcel, DataHolder.CREATOR));
                break;
            case 12017:
                // This is the longest payload: a DataHolder, then a String, then three
                // l5.Contents. Each Contents is passed in the position it was read, so reordering
                // these reads swaps the three arguments.
                onSnapshotDataLoaded(zzd.zza(parcel, DataHolder.CREATOR), parcel.readString(),
                        zzd.zza(parcel, l5.Contents.CREATOR),
                        zzd.zza(parcel, l5.Contents.CREATOR), zzd.zza(parcel, l5.Contents.CREATOR));
                break;
            case 13001:
                onInvitationInboxLoaded(zzd.zza(parcel, DataHolder.CREATOR));
                break;
            case 13002:
                onFlagEvent(parcel.readInt());
                break;
            case 14001:
                // createTypedArray builds a whole DataHolder array from the parcel, so this
                // callback receives an array rather than a single holder.
                onMultipleDataLoaded(parcel.createTypedArray(DataHolder.CREATOR));
                break;
            case 15001:
                onAchievementsUnlocked(zzd.zza(parcel, DataHolder.CREATOR));
                break;
            case 17002:
                onLevelEvent(parcel.readInt());
                break;
            case 19001:
                // Reads an int and then an f6.VideoCapabilities parcelable.
                onInfoReceived(parcel.readInt(), zzd.zza(parcel, f6.VideoCapabilities.CREATOR));
                break;
            case 19002:
                onIntBooleanResult(parcel.readInt(), zzd.zza(parcel));
                break;
            case 19008:
                onIndexEvent(parcel.readInt());
                break;
            case 19009:
                onSlotEvent(parcel.readInt());
                break;
            case 19010:
                onModeEvent(parcel.readInt());
                break;
            case 20001:
                onRecordsLoaded(zzd.zza(parcel, DataHolder.CREATOR));
                break;
            case 20002:
                onRequestListLoaded(zzd.zza(parcel, DataHolder.CREATOR));
                break;
            case 20003:
                onSaveResultLoaded(zzd.zza(parcel, DataHolder.CREATOR));
                break;
            case 20004:
                onFriendsLoaded(zzd.zza(parcel, DataHolder.CREATOR));
                break;
            case 20005:
                onMatchListUpdated(zzd.zza(parcel, DataHolder.CREATOR));
                break;
            case 20006:
                onSocialLoaded(zzd.zza(parcel, DataHolder.CREATOR));
                break;
            case 20007:
                onLeaderboardsLoaded(zzd.zza(parcel, DataHolder.CREATOR));
                break;
            case 20008:
                onSnapshotLoaded(zzd.zza(parcel, DataHolder.CREATOR));
                break;
            case 20009:
                onGameLoaded(zzd.zza(parcel, DataHolder.CREATOR));
                break;
            case 20012:
                // The Status is read with Status.CREATOR; code 25003 below reads a Status the same
                // way and then a String.
                onStatusEvent(zzd.zza(parcel, Status.CREATOR));
                break;
            case 20019:
                onStatus(parcel.readInt());
                break;
            case 20020:
                onBundleDelivered(parcel.readInt(), zzd.zza(parcel, Bundle.CREATOR));
                break;
            case 23001:
                onCodeEvent(parcel.readInt());
                break;
            case 23002:
                onTypeEvent(parcel.readInt());
                break;
            case 23003:
                onStateEvent(parcel.readInt());
                break;
            case 23004:
                onReasonEvent(parcel.readInt());
                break;
            case 23005:
                onResultEvent(parcel.readInt());
                break;
            case 24002:
                // Code 24002 carries only a boolean, read with the one-argument zzd.zza.
                onBooleanEvent(zzd.zza(parcel));
                break;
            case 25002:
                onLabelEvent(parcel.readString());
                break;
            case 25003:
                onStatusWithText(zzd.zza(parcel, Status.CREATOR), parcel.readString());
                break;
            // An unknown code returns false and writes nothing to reply, so this stub leaves the
            // transaction unhandled.
            default:
                return false;
        }
        // Reached only after a callback has returned normally. If a callback throws, this header
        // is never written and true is never returned.
        reply.writeNoException();
        return true;
    }
}
