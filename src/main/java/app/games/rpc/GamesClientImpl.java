package app.games.rpc;

import com.google.android.gms.internal.games.zzfi;

/**
 * Holds the popup token that transaction 1001 hands back; every other code stays unhandled by the
 * inherited zza.
 */
public class GamesClientImpl extends GamesCallbackStub {

    public final zzfi token;

    public GamesClientImpl(zzfi token) {
        this.token = token;
    }

    @Override
    public zzfi getSessionToken() {
        return token;
    }
}
