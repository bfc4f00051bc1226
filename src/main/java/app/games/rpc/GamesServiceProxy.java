/*
 * Turns each GamesService call into one Binder transaction: it takes a fresh Parcel from zza(),
 * writes the arguments in a fixed order, and sends it under a numeric code. Calls that return
 * nothing hand the parcel to zzb(code, data) and read nothing back. Calls that return a value use
 * zza(code, data), read one value from the reply Parcel and recycle it before returning. Parcels
 * are read positionally, so the argument order and the code together form each method's contract.
 */
package app.games.rpc;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.PlayerEntity;
import com.google.android.gms.internal.games.zzb;
import com.google.android.gms.internal.games.zzd;

import d6.SnapshotMetadataChangeEntity;
import l5.Contents;

/**
 * Binder proxy for the IGamesService interface
 */
public final class GamesServiceProxy extends zzb implements GamesService {

    public GamesServiceProxy(IBinder binder) {
        super(binder, "com.google.android.gms.games.internal.IGamesService");
    }

    @Override
    public final void loadEvents(GamesCallbacks callback, boolean forceReload, String[] eventIds)
            throws RemoteException {
        // Each call builds its own local parcel, so concurrent calls never interleave their
        // fields.
        Parcel data = zza();
        // In every request that carries a callback, the callback is written first, ahead of the
        // method's own arguments.
        zzd.zza(data, callback);
        zzd.writeBoolean(data, forceReload);
        data.writeStringArray(eventIds);

        // Example: loadEvents(cb, true, {"e1"}) writes cb, then true, then the array under code
        // 12031; writeStringArray records the length first, or -1 for null, so the reader knows
        // how many strings follow.
        zzb(12031, data);
    }

    /**
     * revealAchievement, unlockAchievement, incrementAchievement and setAchievementSteps share one
     * layout: callback, id, an optional int, a raw IBinder token, then a Bundle.
     */
    @Override
    public final void revealAchievement(GamesCallbacks callback, String id, IBinder token, Bundle bundle) throws
            RemoteException {
        Parcel data = zza();
        zzd.zza(data, callback);
        data.writeString(id);
        // writeStrongBinder passes a live binder reference, not a copy, and a null token is
        // written as a null binder.
        data.writeStrongBinder(token);
        zzd.zza(data, bundle);

        zzb(5024, data);
    }

    /**
     * The metadata change is written before the contents; resolveSnapshotConflict uses the same
     * layout with a conflict id ahead of the snapshot id.
     */
    @Override
    public final void commitSnapshot(GamesCallbacks callback, String snapshotId, SnapshotMetadataChangeEntity change, Contents
            contents) throws RemoteException {
        Parcel data = zza();
        zzd.zza(data, callback);
        data.writeString(snapshotId);
        zzd.zza(data, change);
        zzd.zza(data, contents);

        zzb(12007, data);
    }

    @Override
    public final void loadPlayer(GamesCallbacks callback, String playerId, boolean forceReload)
            throws RemoteException {
        Parcel data = zza();
        zzd.zza(data, callback);
        data.writeString(playerId);
        zzd.writeBoolean(data, forceReload);

        zzb(13006, data);
    }

    /**
     * Value-returning calls like this one take a reply Parcel from zza(code, data) and involve no
     * callback.
     */
    @Override
    public final Intent getSelectSnapshotIntent(String title, boolean allowAdd, boolean allowDelete, int maxSnapshots)
            throws RemoteException {
        Parcel data = zza();

        data.writeString(title);
        zzd.writeBoolean(data, allowAdd);
        zzd.writeBoolean(data, allowDelete);
        data.writeInt(maxSnapshots);

        Parcel reply = zza(12001, data);
        // The Intent is rebuilt through its CREATOR before the reply is released, because after
        // recycle() the parcel may already be reused.
        Intent intent = zzd.zza(reply, Intent.CREATOR);
        reply.recycle();

        return intent;
    }

    @Override
    public final Intent getPlayerIntent(PlayerEntity player) throws RemoteException {
        Parcel data = zza();
        zzd.zza(data, player);
        Parcel reply = zza(15503, data);
        Intent intent = zzd.zza(reply, Intent.CREATOR);
        reply.recycle();
        return intent;
    }

    /**
     * registerListener, unregisterListener and onClientDisconnected all write a long clientId;
     * only registerListener pairs it with a callback.
     */
    @Override
    public final void registerListener(GamesCallbacks callback, long clientId) throws RemoteException {
        Parcel data = zza();
        zzd.zza(data, callback);
        data.writeLong(clientId);

        zzb(22026, data);
    }

    /**
     * Two Strings, then two ints, in this order: player id before leaderboard id and time span
     * before collection. Swapping a pair of the same type would still parse, so the service would
     * get wrong values without any error.
     */
    @Override
    public final void loadPlayerScore(GamesCallbacks callback, String playerId, String leaderboardId, int timeSpan, int collection)
            throws RemoteException {
        Parcel data = zza();
        zzd.zza(data, callback);
        data.writeString(playerId);
        data.writeString(leaderboardId);
        data.writeInt(timeSpan);
        data.writeInt(collection);

        zzb(8001, data);
    }

    @Override
    public final void queryCapability(GamesCallbacks callback, int capability) throws RemoteException {
        Parcel data = zza();
        zzd.zza(data, callback);
        data.writeInt(capability);

        zzb(22016, data);
    }

    @Override
    public final void loadAchievements(GamesCallbacks callback, boolean forceReload) throws RemoteException {
        Parcel data = zza();
        zzd.zza(data, callback);
        zzd.writeBoolean(data, forceReload);

        zzb(8027, data);
    }

    @Override
    public final void resolveSnapshotConflict(GamesCallbacks callback, String conflictId, String snapshotId, SnapshotMetadataChangeEntity change,
                                            Contents contents) throws RemoteException {
        Parcel data = zza();
        zzd.zza(data, callback);
        data.writeString(conflictId);
        data.writeString(snapshotId);
        zzd.zza(data, change);
        zzd.zza(data, contents);

        zzb(12033, data);
    }

    @Override
    public final Intent getAchievementIntent(String achieveId, String protocolVersion, String participantId)
            throws RemoteException {
        Parcel data = zza();
        data.writeString(achieveId);
        data.writeString(protocolVersion);
        data.writeString(participantId);

        Parcel reply = zza(25016, data);
        Intent intent = zzd.zza(reply, Intent.CREATOR);
        reply.recycle();

        return intent;
    }

    /**
     * Order is name, create flag, then the conflict policy as an int.
     */
    @Override
    public final void openSnapshot(GamesCallbacks callback, String snapshotName, boolean createIfNotFound, int conflictPolicy)
            throws RemoteException {
        Parcel data = zza();
        zzd.zza(data, callback);
        data.writeString(snapshotName);
        zzd.writeBoolean(data, createIfNotFound);
        data.writeInt(conflictPolicy);

        zzb(15001, data);
    }

    /**
     * This getter and the other argument-free ones pass zza() straight into the transaction, so
     * the request holds only what zza() itself puts there.
     */
    @Override
    public final Bundle getConnectionHint() throws RemoteException {
        Parcel reply = zza(5004, zza());
        Bundle bundle = zzd.zza(reply, Bundle.CREATOR);
        reply.recycle();
        return bundle;
    }

    /**
     * The header Bundle sits between the callback and the two ints, so it is read back before
     * pageDirection and maxResults.
     */
    @Override
    public final void loadMoreScores(GamesCallbacks callback, Bundle header, int pageDirection, int maxResults)
            throws RemoteException {
        Parcel input = zza();
        zzd.zza(input, callback);
        zzd.zza(input, header);
        input.writeInt(pageDirection);
        input.writeInt(maxResults);

        zzb(5021, input);
    }

    @Override
    public final void loadAllEvents(GamesCallbacks callback, boolean forceReload) throws RemoteException {
        Parcel data = zza();
        zzd.zza(data, callback);
        zzd.writeBoolean(data, forceReload);

        zzb(12016, data);
    }

    /**
     * Only the callback is sent, so whatever comes of the call can reach the caller only through
     * that callback.
     */
    @Override
    public final void loadCaptureState(GamesCallbacks callback) throws RemoteException {
        Parcel data = zza();
        zzd.zza(data, callback);

        zzb(5026, data);
    }

    @Override
    public final Intent getPlayerSearchIntent() throws RemoteException {
        Parcel reply = zza(9005, zza());
        Intent resultIntent = zzd.zza(reply, Intent.CREATOR);
        reply.recycle();
        return resultIntent;
    }

    @Override
    public final void signOut(GamesCallbacks callback) throws RemoteException {
        Parcel data = zza();
        zzd.zza(data, callback);

        zzb(22028, data);
    }

    /**
     * The caller gets the DataHolder after the reply is recycled; since it is Closeable, the
     * caller has to close it when done.
     */
    @Override
    public final DataHolder getCurrentPlayerData() throws RemoteException {
        Parcel reply = zza(5013, zza());
        DataHolder data = zzd.zza(reply, DataHolder.CREATOR);
        reply.recycle();
        return data;
    }

    @Override
    public final void loadLeaderboards(GamesCallbacks callback, boolean forceReload) throws RemoteException {
        Parcel data = zza();
        zzd.zza(data, callback);
        zzd.writeBoolean(data, forceReload);

        zzb(6503, data);
    }

    /**
     * The listener here is written as a raw IBinder, not a GamesCallbacks, and is followed by the
     * Bundle.
     */
    @Override
    public final void updatePopupWindow(IBinder listener, Bundle data) throws RemoteException {
        Parcel input = zza();
        input.writeStrongBinder(listener);
        zzd.zza(input, data);

        zzb(5005, input);
    }

    @Override
    public final void submitScore(GamesCallbacks callback, String leaderboardId, long score, String scoreTag)
            throws RemoteException {
        Parcel data = zza();
        zzd.zza(data, callback);
        data.writeString(leaderboardId);
        // The score is written as a 64-bit long; writing it as an int would shift the tag string
        // that follows.
        data.writeLong(score);
        data.writeString(scoreTag);

        zzb(7002, data);
    }

    @Override
    public final void loadLeaderboard(GamesCallbacks callback, String leaderboardId, boolean forceReload)
            throws RemoteException {
        Parcel data = zza();
        zzd.zza(data, callback);
        data.writeString(leaderboardId);
        zzd.writeBoolean(data, forceReload);

        zzb(6504, data);
    }

    /**
     * loadTopScores and loadPlayerCenteredScores write exactly the same fields in the same order
     * and differ only in code, 5019 versus 5020, so the code alone decides which one the service
     * runs.
     */
    @Override
    public final void loadTopScores(GamesCallbacks callback, String leaderboardId, int timeSpan, int collection,
                                         int maxResults, boolean forceReload) throws RemoteException {
        Parcel data = zza();
        zzd.zza(data, callback);
        data.writeString(leaderboardId);
        data.writeInt(timeSpan);
        data.writeInt(collection);
        data.writeInt(maxResults);
        zzd.writeBoolean(data, forceReload);

        zzb(5019, data);
    }

    /**
     * Reads a PendingIntent through PendingIntent.CREATOR instead of a plain Intent.
     */
    @Override
    public final PendingIntent getResolutionIntent() throws RemoteException {
        Parcel reply = zza(25015, zza());
        PendingIntent pendingIntent = zzd.zza(reply, PendingIntent.CREATOR);
        reply.recycle();
        return pendingIntent;
    }

    @Override
    public final Intent getSettingsIntent() throws RemoteException {
        Parcel reply = zza(19002, zza());
        Intent intent = zzd.zza(reply, Intent.CREATOR);
        reply.recycle();
        return intent;
    }

    /**
     * Has the same field layout as setAchievementSteps, and only the code differs (7003 versus
     * 5025), so mixing the two would still parse.
     */
    @Override
    public final void incrementAchievement(GamesCallbacks callback, String id, int increment, IBinder token, Bundle
            bundle) throws RemoteException {
        Parcel input = zza();
        zzd.zza(input, callback);
        input.writeString(id);
        input.writeInt(increment);
        input.writeStrongBinder(token);
        zzd.zza(input, bundle);

        zzb(7003, input);
    }

    @Override
    public final Intent getAllLeaderboardsIntent() throws RemoteException {
        Parcel reply = zza(9012, zza());
        Intent result = zzd.zza(reply, Intent.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final void fetchString(GamesCallbacks callback, String requestId) throws RemoteException {
        Parcel data = zza();
        zzd.zza(data, callback);
        data.writeString(requestId);

        zzb(12020, data);
    }

    @Override
    public final void unlockAchievement(GamesCallbacks callback, String id, IBinder token, Bundle bundle)
            throws RemoteException {
        Parcel data = zza();
        zzd.zza(data, callback);
        data.writeString(id);
        data.writeStrongBinder(token);
        zzd.zza(data, bundle);

        zzb(5023, data);
    }

    @Override
    public final void loadPlayerStats(GamesCallbacks callback, boolean forceReload)
            throws RemoteException {
        Parcel data = zza();
        zzd.zza(data, callback);
        zzd.writeBoolean(data, forceReload);

        zzb(17001, data);
    }

    /**
     * The parcel named input here is the reply, and it is recycled like the others.
     */
    @Override
    public final Intent getAchievementsIntent() throws RemoteException {
        Parcel input = zza(9010, zza());
        Intent result = zzd.zza(input, Intent.CREATOR);
        input.recycle();
        return result;
    }

    @Override
    public final void loadSnapshots(GamesCallbacks callback, boolean forceReload) throws RemoteException {
        Parcel data = zza();
        zzd.zza(data, callback);
        zzd.writeBoolean(data, forceReload);

        zzb(12002, data);
    }

    /**
     * No callback is sent, so the caller learns nothing of the outcome beyond any RemoteException
     * thrown.
     */
    @Override
    public final void incrementEvent(String id, int steps) throws RemoteException {
        Parcel data = zza();
        data.writeString(id);
        data.writeInt(steps);

        zzb(12017, data);
    }

    @Override
    public final void loadPlayerCenteredScores(GamesCallbacks callback, String leaderboardId, int timeSpan, int collection,
                                       int maxResults, boolean forceReload) throws RemoteException {
        Parcel data = zza();
        zzd.zza(data, callback);
        data.writeString(leaderboardId);
        data.writeInt(timeSpan);
        data.writeInt(collection);
        data.writeInt(maxResults);
        zzd.writeBoolean(data, forceReload);

        zzb(5020, data);
    }

    /**
     * Writes leaderboard id, time span and collection in the same order as loadPlayerScore, but
     * the answer comes back in the reply as an Intent.
     */
    @Override
    public final Intent getLeaderboardIntent(String leaderboardId, int timeSpan, int collection) throws
            RemoteException {
        Parcel data = zza();
        data.writeString(leaderboardId);
        data.writeInt(timeSpan);
        data.writeInt(collection);

        Parcel reply = zza(18001, data);
        Intent intent = zzd.zza(reply, Intent.CREATOR);
        reply.recycle();
        return intent;
    }

    @Override
    public final void loadVideoCapabilities(GamesCallbacks callback) throws RemoteException {
        Parcel data = zza();
        zzd.zza(data, callback);

        zzb(5002, data);
    }

    /**
     * Sends the Contents alone, with no callback and no reply read, so nothing confirms the
     * discard.
     */
    @Override
    public final void discardContents(Contents content) throws RemoteException {
        Parcel data = zza();
        zzd.zza(data, content);

        zzb(12019, data);
    }

    @Override
    public final void loadGame(GamesCallbacks callback) throws RemoteException {
        Parcel data = zza();
        zzd.zza(data, callback);

        zzb(21007, data);
    }

    /**
     * Same as loadPlayersPage with a collection string inserted before pageSize; both then write
     * expandCachedData before forceReload.
     */
    @Override
    public final void loadPlayerCollection(GamesCallbacks callback, String collection, int pageSize,
                                            boolean expandCachedData, boolean forceReload) throws RemoteException {
        Parcel data = zza();
        zzd.zza(data, callback);
        data.writeString(collection);
        data.writeInt(pageSize);
        zzd.writeBoolean(data, expandCachedData);
        zzd.writeBoolean(data, forceReload);

        zzb(9020, data);
    }

    @Override
    public final void loadPlayersPage(GamesCallbacks callback, int pageSize, boolean expandCachedData,
                                        boolean forceReload) throws RemoteException {
        Parcel data = zza();
        zzd.zza(data, callback);
        data.writeInt(pageSize);
        zzd.writeBoolean(data, expandCachedData);
        zzd.writeBoolean(data, forceReload);

        zzb(5015, data);
    }

    @Override
    public final String getAccountName() throws RemoteException {
        Parcel reply = zza(5007, zza());
        // Strings and ints are read directly off the reply with readString or readInt; only
        // Parcelable results go through a CREATOR.
        String accountName = reply.readString();
        reply.recycle();
        return accountName;
    }

    @Override
    public final void loadRecentPlayers(GamesCallbacks callback, boolean forceReload) throws RemoteException {
        Parcel data = zza();
        zzd.zza(data, callback);
        zzd.writeBoolean(data, forceReload);

        zzb(6001, data);
    }

    /**
     * Takes a BinderProvider; GamesCallbackStub implements it, so a GamesClientImpl holding a zzfi
     * token fits here, and the stub answers code 1001 with that token.
     */
    @Override
    public final void registerPopupCallback(BinderProvider provider, long clientId) throws RemoteException {
        Parcel data = zza();
        zzd.zza(data, provider);
        data.writeLong(clientId);

        zzb(15501, data);
    }

    /**
     * getMaxDataSize and getMaxCoverImageSize each return the one int read from the reply, with no
     * range check.
     */
    @Override
    public final int getMaxDataSize() throws RemoteException {
        Parcel reply = zza(12036, zza());
        int result = reply.readInt();
        reply.recycle();
        return result;
    }

    @Override
    public final String getCurrentPlayerId() throws RemoteException {
        Parcel reply = zza(5012, zza());
        String playerId = reply.readString();
        reply.recycle();
        return playerId;
    }

    @Override
    public final void setAchievementSteps(GamesCallbacks callback, String id, int steps, IBinder token, Bundle bundle)
            throws RemoteException {
        Parcel data = zza();
        zzd.zza(data, callback);
        data.writeString(id);
        data.writeInt(steps);
        data.writeStrongBinder(token);
        zzd.zza(data, bundle);

        zzb(5025, data);
    }

    @Override
    public final void unregisterListener(long clientId) throws RemoteException {
        Parcel data = zza();
        data.writeLong(clientId);

        zzb(5001, data);
    }

    @Override
    public final Intent getGameSettingsIntent() throws RemoteException {
        Parcel reply = zza(9003, zza());
        Intent intent = zzd.zza(reply, Intent.CREATOR);
        reply.recycle();
        return intent;
    }

    @Override
    public final int getMaxCoverImageSize() throws RemoteException {
        Parcel reply = zza(12035, zza());
        int result = reply.readInt();
        reply.recycle();
        return result;
    }

    @Override
    public final boolean isSignedIn() throws RemoteException {
        Parcel reply = zza(22030, zza());
        // The boolean is read with zzd.zza(reply) rather than a Parcel method.
        boolean result = zzd.zza(reply);
        reply.recycle();
        return result;
    }

    /**
     * Despite the on- prefix, this is an outgoing call that sends the clientId under code 22027.
     */
    @Override
    public final void onClientDisconnected(long clientId) throws RemoteException {
        Parcel data = zza();
        data.writeLong(clientId);

        zzb(22027, data);
    }

    /**
     * Sends an empty request with no callback and reads nothing back.
     */
    @Override
    public final void notifyIdle() throws RemoteException {
        zzb(5006, zza());
    }

    @Override
    public final String getCurrentGameName() throws RemoteException {
        Parcel reply = zza(5003, zza());
        String name = reply.readString();
        reply.recycle();
        return name;
    }

    /**
     * Same shape as getCurrentPlayerData: the DataHolder is read out and the reply is recycled
     * before it is returned.
     */
    @Override
    public final DataHolder getCurrentGameData() throws RemoteException {
        Parcel reply = zza(5502, zza());
        DataHolder data = zzd.zza(reply, DataHolder.CREATOR);
        reply.recycle();
        return data;
    }
}
