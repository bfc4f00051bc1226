/*
 * A stand-in for the remote games service, which does not exist here. It is not library code: a
 * plain in-memory service that answers the init request and every GamesService call over a real
 * binder, each with the callback transaction that GamesCallbacksStub reads. Its data is put in by
 * whoever hosts it (the example, a test); the host may make the next answer carry a given status
 * code, or make the service die.
 */
package standin;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.GameEntity;
import com.google.android.gms.games.PlayerEntity;
import com.google.android.gms.internal.games.zzd;
import com.google.android.gms.internal.games.zzfi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import d6.SnapshotMetadataChangeEntity;
import f6.VideoCapabilities;
import l5.Contents;

public final class StandInGamesService extends Binder {

    public static final String DESCRIPTOR = "com.google.android.gms.games.internal.IGamesService";

    public static final String CALLBACKS = "com.google.android.gms.games.internal.IGamesCallbacks";

    public static final String INTENT_PREFIX = "standin.games.";

    /** Not-found codes, one a kind of id, from the ranges the client maps. */
    public static final int PLAYER_NOT_FOUND = 1001;

    public static final int LEADERBOARD_NOT_FOUND = 2001;

    public static final int ACHIEVEMENT_NOT_FOUND = 3001;

    public static final int SNAPSHOT_NOT_FOUND = 4000;

    public static final int STRING_NOT_FOUND = 6000;

    public static final int FRIENDS_ACCESS_REQUIRED = 10003;

    /** Time spans and collections of score queries. */
    public static final int SPAN_DAILY = 0;

    public static final int SPAN_WEEKLY = 1;

    public static final int SPAN_ALL_TIME = 2;

    public static final int COLLECTION_FRIENDS = 1;

    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    private static final String[] SCORE_COLUMNS = {"player_id", "rank", "raw_score"};

    private final Context context;

    private int version = 13000000;

    private final Map<String, String> players = new LinkedHashMap<>();

    private final Set<String> friends = new HashSet<>();

    private String currentPlayerId;

    private final Map<String, String> games = new HashMap<>();

    private String currentGamePackage;

    private final Set<String> connectedPackages = new HashSet<>();

    private Account account;

    private final Map<String, int[]> achievements = new LinkedHashMap<>();

    private final Map<String, String> leaderboards = new LinkedHashMap<>();

    private final List<Object[]> scores = new ArrayList<>();

    private final Map<String, Long> events = new LinkedHashMap<>();

    private final Map<String, Snapshot> snapshots = new LinkedHashMap<>();

    private final Set<Integer> openContents = new HashSet<>();

    private int nextId;

    private int[] playerStats;

    private boolean capturing;

    private boolean overlayVisible;

    private VideoCapabilities videoCapabilities;

    private final Map<String, String> strings = new HashMap<>();

    private final Map<Integer, Boolean> capabilities = new HashMap<>();

    private boolean friendsAccess;

    private Bundle connectionHint;

    private final Map<Long, List<IBinder>> listeners = new HashMap<>();

    private final Map<Long, zzfi> popupTokens = new HashMap<>();

    private final Map<String, Integer> pageEnds = new HashMap<>();

    private Bundle popupPlace;

    private int idleCount;

    private boolean signedOut;

    private Integer nextStatus;

    private boolean dead;

    public StandInGamesService(Context context) {
        this.context = context;
    }

    private static final class Snapshot {
        final String id;
        final String uniqueName;
        String description;
        byte[] bytes;
        Snapshot conflict;
        String conflictId;

        Snapshot(String id, String uniqueName, String description, byte[] bytes) {
            this.id = id;
            this.uniqueName = uniqueName;
            this.description = description;
            this.bytes = bytes;
        }
    }

    private interface Writer {
        void write(Parcel data);
    }

    // The host's part: its data, and what it asks of the next answer.

    public void setVersion(int version) {
        this.version = version;
    }

    public void addPlayer(String id, String name, boolean friend) {
        players.put(id, name);
        if (friend) {
            friends.add(id);
        }
    }

    /** Makes a known player the current one and tells every registered listener. */
    public void setCurrentPlayer(String id) throws RemoteException {
        currentPlayerId = id;
        notifyListeners(5007, data -> zzd.zza(data, playersHolder(List.of(id), 0)));
    }

    public void addGame(String packageName, String name) {
        games.put(packageName, name);
    }

    /** A total of 0 makes a plain achievement; more makes it incremental. */
    public void addAchievement(String id, int state, int totalSteps) {
        achievements.put(id, new int[] {state, 0, totalSteps});
    }

    public void addLeaderboard(String id, String name) {
        leaderboards.put(id, name);
    }

    public void addScore(String leaderboardId, String playerId, long score, long timeMillis) {
        scores.add(new Object[] {leaderboardId, playerId, score, timeMillis});
    }

    public void addEvent(String id, long value) {
        events.put(id, value);
    }

    public void addSnapshot(String uniqueName, String description, byte[] bytes) {
        snapshots.put(uniqueName, new Snapshot("snapshot-" + ++nextId, uniqueName, description, bytes));
    }

    /** A conflicting version of a snapshot waits until it is resolved. */
    public void addConflict(String uniqueName, String description, byte[] bytes) {
        Snapshot snapshot = snapshots.get(uniqueName);
        snapshot.conflict = new Snapshot(snapshot.id, uniqueName, description, bytes);
        snapshot.conflictId = "conflict-" + ++nextId;
    }

    public void setPlayerStats(int numberOfSessions, int daysSinceLastPlayed) {
        playerStats = new int[] {numberOfSessions, daysSinceLastPlayed};
    }

    /** A change of the overlay's visibility is told to every registered listener: 1 shown, 0 hidden. */
    public void setCaptureState(boolean capturing, boolean overlayVisible) throws RemoteException {
        boolean changed = this.overlayVisible != overlayVisible;
        this.capturing = capturing;
        this.overlayVisible = overlayVisible;
        if (changed) {
            notifyListeners(20019, data -> data.writeInt(overlayVisible ? 1 : 0));
        }
    }

    public void setVideoCapabilities(boolean cameraSupported, boolean micSupported) {
        videoCapabilities = new VideoCapabilities(cameraSupported, micSupported);
    }

    public void putString(String key, String value) {
        strings.put(key, value);
    }

    public void putCapability(int id, boolean value) {
        capabilities.put(id, value);
    }

    public void setFriendsAccess(boolean granted) {
        friendsAccess = granted;
    }

    public void setConnectionHint(Bundle hint) {
        connectionHint = hint;
    }

    /** The next answer carries this status code in place of its own. */
    public void answerNextWith(int statusCode) {
        nextStatus = statusCode;
    }

    /** Every transaction from now on throws DeadObjectException. */
    public void die() {
        dead = true;
    }

    public long getEventValue(String id) {
        return events.get(id);
    }

    public Bundle getPopupPlace() {
        return popupPlace;
    }

    public zzfi getPopupToken(long clientId) {
        return popupTokens.get(clientId);
    }

    public int getListenerCount(long clientId) {
        List<IBinder> registered = listeners.get(clientId);
        return registered == null ? 0 : registered.size();
    }

    public int getIdleCount() {
        return idleCount;
    }

    public int getOpenContentsCount() {
        return openContents.size();
    }

    // The service's part.

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (dead) {
            throw new DeadObjectException();
        }
        if (code > LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(DESCRIPTOR);
        if (code == b5.BaseGmsClient.INIT_TRANSACTION) {
            init(data, reply);
            return true;
        }
        // Once signed out, calls answer SecurityException; isSignedIn and the client's own
        // bookkeeping still answer.
        if (signedOut && code != 22030 && code != 22027 && code != 5001) {
            reply.writeException(new SecurityException("The player is signed out"));
            return true;
        }
        reply.writeNoException();
        return answer(code, data, reply);
    }

    private void init(Parcel data, Parcel reply) {
        Bundle extras = data.readBundle(getClass().getClassLoader());
        data.createStringArrayList();
        account = data.readTypedObject(Account.CREATOR);
        int minVersion = data.readInt();
        reply.writeNoException();
        if (version < minVersion) {
            reply.writeInt(2);
            reply.writeStrongBinder(null);
            reply.writeBundle(null);
            return;
        }
        signedOut = false;
        currentGamePackage = extras.getString("com.google.android.gms.games.key.gamePackageName");
        Bundle bundle = new Bundle();
        bundle.putBoolean("show_welcome_popup", connectedPackages.add(currentGamePackage));
        if (currentPlayerId != null) {
            bundle.putParcelable("com.google.android.gms.games.current_player",
                    new PlayerEntity(currentPlayerId, players.get(currentPlayerId)));
        }
        if (games.containsKey(currentGamePackage)) {
            bundle.putParcelable("com.google.android.gms.games.current_game",
                    new GameEntity(currentGamePackage, games.get(currentGamePackage)));
        }
        reply.writeInt(0);
        reply.writeStrongBinder(this);
        reply.writeBundle(bundle);
    }

    private boolean answer(int code, Parcel data, Parcel reply) throws RemoteException {
        IBinder callback;
        switch (code) {
            case 12031: {
                callback = data.readStrongBinder();
                zzd.zza(data);
                String[] ids = data.createStringArray();
                send(callback, 5006, out -> zzd.zza(out, eventsHolder(List.of(ids))));
                break;
            }
            case 12016:
                callback = data.readStrongBinder();
                send(callback, 5006, out -> zzd.zza(out, eventsHolder(new ArrayList<>(events.keySet()))));
                break;
            case 12017: {
                String id = data.readString();
                int count = data.readInt();
                events.merge(id, (long) count, Long::sum);
                break;
            }
            case 12007:
                commit(data.readStrongBinder(), data.readString(), null, data);
                break;
            case 12033: {
                callback = data.readStrongBinder();
                String conflictId = data.readString();
                commit(callback, data.readString(), conflictId, data);
                break;
            }
            case 15001:
                open(data.readStrongBinder(), data.readString(), zzd.zza(data));
                break;
            case 12002:
                callback = data.readStrongBinder();
                send(callback, 12001, out -> zzd.zza(out, snapshotsHolder(new ArrayList<>(snapshots.values()), status(0))));
                break;
            case 12019:
                openContents.remove(zzd.zza(data, Contents.CREATOR).getRequestId());
                break;
            case 8027:
                callback = data.readStrongBinder();
                send(callback, 5002, out -> zzd.zza(out, achievementsHolder(status(0))));
                break;
            case 5023:
            case 5024:
            case 7003:
            case 5025:
                changeAchievement(code, data);
                break;
            case 6503:
                callback = data.readStrongBinder();
                send(callback, 5004, out -> zzd.zza(out, leaderboardsHolder(new ArrayList<>(leaderboards.keySet()), status(0))));
                break;
            case 6504: {
                callback = data.readStrongBinder();
                String id = data.readString();
                boolean known = leaderboards.containsKey(id);
                send(callback, 5004, out -> zzd.zza(out, leaderboardsHolder(known ? List.of(id) : List.of(),
                        status(known ? 0 : LEADERBOARD_NOT_FOUND))));
                break;
            }
            case 5019:
            case 5020: {
                callback = data.readStrongBinder();
                Bundle query = query(data.readString(), data.readInt(), data.readInt());
                int max = data.readInt();
                int start = 0;
                if (code == 5020) {
                    int rank = new ArrayList<>(best(query).keySet()).indexOf(currentPlayerId);
                    start = Math.max(0, rank - max / 2);
                }
                sendScores(callback, query, start, max);
                break;
            }
            case 5021: {
                callback = data.readStrongBinder();
                Bundle header = zzd.zza(data, Bundle.CREATOR);
                int direction = data.readInt();
                int max = data.readInt();
                int start = header.getInt("start");
                start = direction == 0 ? start + header.getInt("max") : Math.max(0, start - max);
                sendScores(callback, header, start, max);
                break;
            }
            case 8001: {
                callback = data.readStrongBinder();
                String playerId = data.readString();
                Bundle query = query(data.readString(), data.readInt(), data.readInt());
                String player = playerId == null ? currentPlayerId : playerId;
                List<Object[]> rows = new ArrayList<>();
                for (Object[] row : scoreRows(query)) {
                    if (row[0].equals(player)) {
                        rows.add(row);
                    }
                }
                int statusCode = scoresStatus(query);
                send(callback, 8001, out -> zzd.zza(out, holder(SCORE_COLUMNS, rows, statusCode)));
                break;
            }
            case 7002:
                submit(data.readStrongBinder(), data.readString(), data.readLong());
                break;
            case 13006: {
                callback = data.readStrongBinder();
                String id = data.readString();
                String player = id == null ? currentPlayerId : id;
                boolean known = players.containsKey(player);
                send(callback, 5007, out -> zzd.zza(out, playersHolder(known ? List.of(player) : List.of(),
                        status(known ? 0 : PLAYER_NOT_FOUND))));
                break;
            }
            case 9020: {
                callback = data.readStrongBinder();
                String collection = data.readString();
                int pageSize = data.readInt();
                boolean expand = zzd.zza(data);
                if (collection.equals("friends_all") && !friendsAccess) {
                    send(callback, 5007, out -> zzd.zza(out, playersHolder(List.of(), status(FRIENDS_ACCESS_REQUIRED))));
                } else {
                    List<String> ids = collection.equals("friends_all") ? new ArrayList<>(friends) : otherPlayers();
                    sendPlayerPage(callback, collection, ids, pageSize, expand);
                }
                break;
            }
            case 5015: {
                callback = data.readStrongBinder();
                int pageSize = data.readInt();
                sendPlayerPage(callback, "all", otherPlayers(), pageSize, zzd.zza(data));
                break;
            }
            case 6001:
                callback = data.readStrongBinder();
                send(callback, 5007, out -> zzd.zza(out, playersHolder(otherPlayers(), status(0))));
                break;
            case 17001:
                callback = data.readStrongBinder();
                send(callback, 15001, out -> zzd.zza(out, holder(new String[] {"num_sessions", "days_since_last_played"},
                        playerStats == null ? List.of() : List.<Object[]>of(new Object[] {playerStats[0], playerStats[1]}), status(0))));
                break;
            case 21007:
                callback = data.readStrongBinder();
                send(callback, 5009, out -> zzd.zza(out, gameHolder(status(0))));
                break;
            case 5026:
                callback = data.readStrongBinder();
                send(callback, 20020, out -> {
                    Bundle state = new Bundle();
                    state.putBoolean("IsCapturing", capturing);
                    state.putBoolean("IsOverlayVisible", overlayVisible);
                    out.writeInt(status(0));
                    zzd.zza(out, state);
                });
                break;
            case 5002:
                callback = data.readStrongBinder();
                send(callback, 19001, out -> {
                    out.writeInt(status(0));
                    zzd.zza(out, videoCapabilities);
                });
                break;
            case 12020: {
                callback = data.readStrongBinder();
                String value = strings.get(data.readString());
                send(callback, 12012, out -> {
                    out.writeInt(status(value == null ? STRING_NOT_FOUND : 0));
                    out.writeString(value);
                });
                break;
            }
            case 22016: {
                callback = data.readStrongBinder();
                Boolean value = capabilities.get(data.readInt());
                send(callback, 19002, out -> {
                    out.writeInt(status(0));
                    zzd.writeBoolean(out, value != null && value);
                });
                break;
            }
            case 22028:
                callback = data.readStrongBinder();
                signedOut = true;
                send(callback, 5016, out -> { });
                break;
            case 22026: {
                callback = data.readStrongBinder();
                listeners.computeIfAbsent(data.readLong(), id -> new ArrayList<>()).add(callback);
                break;
            }
            case 5001:
                listeners.remove(data.readLong());
                break;
            case 22027: {
                long clientId = data.readLong();
                listeners.remove(clientId);
                popupTokens.remove(clientId);
                break;
            }
            case 15501: {
                IBinder provider = data.readStrongBinder();
                long clientId = data.readLong();
                Parcel request = Parcel.obtain();
                Parcel answer = Parcel.obtain();
                try {
                    request.writeInterfaceToken("com.google.android.gms.games.internal.IGamesClient");
                    provider.transact(1001, request, answer, 0);
                    answer.readException();
                    popupTokens.put(clientId, zzd.zza(answer, zzfi.CREATOR));
                } finally {
                    request.recycle();
                    answer.recycle();
                }
                break;
            }
            case 5005:
                data.readStrongBinder();
                popupPlace = zzd.zza(data, Bundle.CREATOR);
                break;
            case 5006:
                idleCount++;
                break;
            case 5013: {
                boolean known = players.containsKey(currentPlayerId);
                zzd.zza(reply, playersHolder(known ? List.of(currentPlayerId) : List.of(), 0));
                break;
            }
            case 5502:
                zzd.zza(reply, gameHolder(0));
                break;
            case 5012:
                reply.writeString(currentPlayerId);
                break;
            case 5007:
                reply.writeString(account == null ? null : account.name);
                break;
            case 5003:
                reply.writeString(games.get(currentGamePackage));
                break;
            case 22030:
                zzd.writeBoolean(reply, !signedOut);
                break;
            case 12035:
                reply.writeInt(800 * 1024);
                break;
            case 12036:
                reply.writeInt(3 * 1024 * 1024);
                break;
            case 5004:
                zzd.zza(reply, connectionHint);
                break;
            case 25015:
                zzd.zza(reply, PendingIntent.getActivity(context, 0, intent("RESOLVE"), PendingIntent.FLAG_IMMUTABLE));
                break;
            case 12001: {
                Intent intent = intent("SELECT_SNAPSHOT");
                intent.putExtra("title", data.readString());
                intent.putExtra("allowAdd", zzd.zza(data));
                intent.putExtra("allowDelete", zzd.zza(data));
                intent.putExtra("maxSnapshots", data.readInt());
                zzd.zza(reply, intent);
                break;
            }
            case 15503:
                zzd.zza(reply, intent("PLAYER").putExtra("player", zzd.zza(data, PlayerEntity.CREATOR)));
                break;
            case 18001: {
                Intent intent = intent("LEADERBOARD").putExtra("leaderboardId", data.readString());
                intent.putExtra("timeSpan", data.readInt());
                zzd.zza(reply, intent.putExtra("collection", data.readInt()));
                break;
            }
            case 25016: {
                Intent intent = intent("ACHIEVEMENT").putExtra("achievementId", data.readString());
                intent.putExtra("second", data.readString());
                zzd.zza(reply, intent.putExtra("third", data.readString()));
                break;
            }
            case 9010:
                zzd.zza(reply, intent("ACHIEVEMENTS"));
                break;
            case 9012:
                zzd.zza(reply, intent("ALL_LEADERBOARDS"));
                break;
            case 9005:
                zzd.zza(reply, intent("PLAYER_SEARCH"));
                break;
            case 19002:
                zzd.zza(reply, intent("SETTINGS"));
                break;
            case 9003:
                zzd.zza(reply, intent("GAME_SETTINGS"));
                break;
            default:
                return false;
        }
        return true;
    }

    private Intent intent(String name) {
        return new Intent(INTENT_PREFIX + name).putExtra("game", currentGamePackage);
    }

    private int status(int own) {
        Integer next = nextStatus;
        nextStatus = null;
        return next != null ? next : own;
    }

    private void notifyListeners(int code, Writer writer) throws RemoteException {
        for (List<IBinder> registered : listeners.values()) {
            for (IBinder callback : new ArrayList<>(registered)) {
                send(callback, code, writer);
            }
        }
    }

    private void send(IBinder callback, int code, Writer writer) throws RemoteException {
        if (callback == null) {
            return;
        }
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(CALLBACKS);
            writer.write(data);
            callback.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }

    private static DataHolder holder(String[] columns, List<Object[]> rows, int statusCode) {
        return new DataHolder(columns, rows.toArray(new Object[0][]), statusCode, new Bundle());
    }

    private DataHolder playersHolder(List<String> ids, int statusCode) {
        List<Object[]> rows = new ArrayList<>();
        for (String id : ids) {
            rows.add(new Object[] {id, players.get(id)});
        }
        return holder(new String[] {"player_id", "display_name"}, rows, statusCode);
    }

    private List<String> otherPlayers() {
        List<String> ids = new ArrayList<>(players.keySet());
        ids.remove(currentPlayerId);
        return ids;
    }

    /** Answers the first page, or with expand one page more than the collection's last answer. */
    private void sendPlayerPage(IBinder callback, String collection, List<String> ids, int pageSize, boolean expand)
            throws RemoteException {
        int end = (expand ? pageEnds.getOrDefault(collection, 0) : 0) + pageSize;
        pageEnds.put(collection, end);
        List<String> page = ids.subList(0, Math.min(end, ids.size()));
        send(callback, 5007, out -> zzd.zza(out, playersHolder(page, status(0))));
    }

    private DataHolder gameHolder(int statusCode) {
        String name = games.get(currentGamePackage);
        return holder(new String[] {"application_id", "display_name"},
                name == null ? List.of() : List.<Object[]>of(new Object[] {currentGamePackage, name}), statusCode);
    }

    private DataHolder eventsHolder(List<String> ids) {
        List<Object[]> rows = new ArrayList<>();
        for (String id : ids) {
            if (events.containsKey(id)) {
                rows.add(new Object[] {id, events.get(id)});
            }
        }
        return holder(new String[] {"event_id", "value"}, rows, status(0));
    }

    private DataHolder achievementsHolder(int statusCode) {
        List<Object[]> rows = new ArrayList<>();
        for (Map.Entry<String, int[]> entry : achievements.entrySet()) {
            rows.add(new Object[] {entry.getKey(), entry.getValue()[0], entry.getValue()[1]});
        }
        return holder(new String[] {"achievement_id", "state", "current_steps"}, rows, statusCode);
    }

    /** Unlock, reveal, increment or set steps; 3003 when this call unlocks the achievement. */
    private void changeAchievement(int code, Parcel data) throws RemoteException {
        IBinder callback = data.readStrongBinder();
        String id = data.readString();
        int steps = code == 7003 || code == 5025 ? data.readInt() : 0;
        int[] achievement = achievements.get(id);
        int statusCode;
        if (achievement == null) {
            statusCode = ACHIEVEMENT_NOT_FOUND;
        } else {
            boolean wasUnlocked = achievement[0] == x5.Achievement.STATE_UNLOCKED;
            if (code == 5024) {
                achievement[0] = Math.min(achievement[0], x5.Achievement.STATE_REVEALED);
            } else if (code == 5023) {
                achievement[0] = x5.Achievement.STATE_UNLOCKED;
            } else {
                int total = achievement[2];
                achievement[1] = Math.min(total, code == 7003 ? achievement[1] + steps : Math.max(achievement[1], steps));
                if (achievement[1] >= total) {
                    achievement[0] = x5.Achievement.STATE_UNLOCKED;
                }
            }
            statusCode = !wasUnlocked && achievement[0] == x5.Achievement.STATE_UNLOCKED ? 3003 : 0;
        }
        int answer = status(statusCode);
        send(callback, 5003, out -> {
            out.writeInt(answer);
            out.writeString(id);
        });
    }

    private DataHolder leaderboardsHolder(List<String> ids, int statusCode) {
        List<Object[]> rows = new ArrayList<>();
        for (String id : ids) {
            rows.add(new Object[] {id, leaderboards.get(id)});
        }
        return holder(new String[] {"leaderboard_id", "name"}, rows, statusCode);
    }

    /** A score query: the leaderboard, the time span and the collection. */
    private static Bundle query(String leaderboardId, int span, int collection) {
        Bundle query = new Bundle();
        query.putString("leaderboard_id", leaderboardId);
        query.putInt("time_span", span);
        query.putInt("collection", collection);
        return query;
    }

    /** Each player's best score in the query's time span and collection, best first. */
    private Map<String, Long> best(Bundle query) {
        String leaderboardId = query.getString("leaderboard_id");
        int span = query.getInt("time_span");
        // Daily and weekly spans are rolling windows back from now here, while Play Games
        // leaderboards reset on a fixed daily and weekly schedule.
        long since = span == SPAN_DAILY ? System.currentTimeMillis() - DAY_MILLIS
                : span == SPAN_WEEKLY ? System.currentTimeMillis() - 7 * DAY_MILLIS : Long.MIN_VALUE;
        boolean friendsOnly = query.getInt("collection") == COLLECTION_FRIENDS;
        Map<String, Long> best = new HashMap<>();
        for (Object[] score : scores) {
            String player = (String) score[1];
            if (score[0].equals(leaderboardId) && (long) score[3] >= since
                    && (!friendsOnly || friends.contains(player) || player.equals(currentPlayerId))) {
                best.merge(player, (Long) score[2], Math::max);
            }
        }
        Map<String, Long> ranked = new LinkedHashMap<>();
        best.entrySet().stream().sorted((a, b) -> Long.compare(b.getValue(), a.getValue()))
                .forEach(entry -> ranked.put(entry.getKey(), entry.getValue()));
        return ranked;
    }

    /** One row a player: id, rank and best score. */
    private List<Object[]> scoreRows(Bundle query) {
        List<Object[]> rows = new ArrayList<>();
        for (Map.Entry<String, Long> entry : best(query).entrySet()) {
            rows.add(new Object[] {entry.getKey(), (long) rows.size() + 1, entry.getValue()});
        }
        return rows;
    }

    private int scoresStatus(Bundle query) {
        return status(leaderboards.containsKey(query.getString("leaderboard_id")) ? 0 : LEADERBOARD_NOT_FOUND);
    }

    /** Answers the leaderboard and the scores from start; the header carries the query and the page. */
    private void sendScores(IBinder callback, Bundle query, int start, int max) throws RemoteException {
        String leaderboardId = query.getString("leaderboard_id");
        if (query.getInt("collection") == COLLECTION_FRIENDS && !friendsAccess) {
            DataHolder denied = holder(SCORE_COLUMNS, List.of(), status(FRIENDS_ACCESS_REQUIRED));
            send(callback, 5005, out -> {
                zzd.zza(out, leaderboardsHolder(List.of(), 0));
                zzd.zza(out, denied);
            });
            return;
        }
        List<Object[]> rows = scoreRows(query);
        List<Object[]> page = rows.subList(Math.min(start, rows.size()), Math.min(rows.size(), start + max));
        Bundle header = new Bundle(query);
        header.putInt("start", start);
        header.putInt("max", max);
        DataHolder scoresPage = new DataHolder(SCORE_COLUMNS, page.toArray(new Object[0][]), scoresStatus(query), header);
        boolean known = leaderboards.containsKey(leaderboardId);
        send(callback, 5005, out -> {
            zzd.zza(out, leaderboardsHolder(known ? List.of(leaderboardId) : List.of(), 0));
            zzd.zza(out, scoresPage);
        });
    }

    private void submit(IBinder callback, String leaderboardId, long score) throws RemoteException {
        boolean known = leaderboards.containsKey(leaderboardId);
        List<Object[]> rows = new ArrayList<>();
        if (known) {
            Long best = best(query(leaderboardId, SPAN_ALL_TIME, 0)).get(currentPlayerId);
            addScore(leaderboardId, currentPlayerId, score, System.currentTimeMillis());
            // One new_best flag compares with the all-time best only; the library's
            // ScoreSubmissionData gives a result for each time span.
            rows.add(new Object[] {leaderboardId, currentPlayerId, score, best == null || score > best});
        }
        send(callback, 12011, out -> zzd.zza(out, holder(new String[] {"leaderboard_id", "player_id", "raw_score", "new_best"},
                rows, status(known ? 0 : LEADERBOARD_NOT_FOUND))));
    }

    private DataHolder snapshotsHolder(List<Snapshot> list, int statusCode) {
        List<Object[]> rows = new ArrayList<>();
        for (Snapshot snapshot : list) {
            rows.add(new Object[] {snapshot.id, snapshot.uniqueName, snapshot.description});
        }
        return holder(new String[] {"snapshot_id", "unique_name", "description"}, rows, statusCode);
    }

    private Contents openContents(byte[] bytes) {
        Contents contents = new Contents(++nextId, bytes);
        openContents.add(contents.getRequestId());
        return contents;
    }

    /** Opens or creates by name, or answers 12017 with both versions when a conflicting one waits. */
    private void open(IBinder callback, String uniqueName, boolean create) throws RemoteException {
        Snapshot snapshot = snapshots.get(uniqueName);
        if (snapshot == null && create) {
            addSnapshot(uniqueName, null, new byte[0]);
            snapshot = snapshots.get(uniqueName);
        }
        if (snapshot == null) {
            send(callback, 12004, out -> {
                zzd.zza(out, snapshotsHolder(List.of(), status(SNAPSHOT_NOT_FOUND)));
                zzd.zza(out, (Contents) null);
            });
        } else if (snapshot.conflict != null) {
            Snapshot found = snapshot;
            send(callback, 12017, out -> {
                zzd.zza(out, snapshotsHolder(List.of(found, found.conflict), status(4004)));
                out.writeString(found.conflictId);
                zzd.zza(out, openContents(found.bytes));
                zzd.zza(out, openContents(found.conflict.bytes));
                zzd.zza(out, openContents(found.bytes));
            });
        } else {
            Snapshot found = snapshot;
            send(callback, 12004, out -> {
                zzd.zza(out, snapshotsHolder(List.of(found), status(0)));
                zzd.zza(out, openContents(found.bytes));
            });
        }
    }

    /** Commits to a snapshot by id, or resolves the conflict with that id; stores description and bytes. */
    private void commit(IBinder callback, String snapshotId, String conflictId, Parcel data) throws RemoteException {
        SnapshotMetadataChangeEntity change = zzd.zza(data, SnapshotMetadataChangeEntity.CREATOR);
        Contents contents = zzd.zza(data, Contents.CREATOR);
        Snapshot found = null;
        for (Snapshot snapshot : snapshots.values()) {
            if (conflictId == null ? snapshot.id.equals(snapshotId) : conflictId.equals(snapshot.conflictId)) {
                found = snapshot;
            }
        }
        if (found != null) {
            if (change != null && change.getDescription() != null) {
                found.description = change.getDescription();
            }
            found.bytes = contents.getBytes();
            found.conflict = null;
            found.conflictId = null;
            openContents.remove(contents.getRequestId());
        }
        List<Snapshot> rows = found == null ? List.of() : List.of(found);
        int statusCode = status(found == null ? SNAPSHOT_NOT_FOUND : 0);
        if (conflictId == null) {
            send(callback, 12005, out -> zzd.zza(out, snapshotsHolder(rows, statusCode)));
        } else {
            byte[] bytes = found == null ? null : found.bytes;
            send(callback, 12004, out -> {
                zzd.zza(out, snapshotsHolder(rows, statusCode));
                zzd.zza(out, bytes == null ? null : openContents(bytes));
            });
        }
    }
}
