package app.games.rpc;

import android.os.IInterface;

import com.google.android.gms.internal.games.zzfi;

/**
 * Binder interface that supplies a session token.
 */
public interface BinderProvider extends IInterface {
    /**
     * Passed to GamesService.registerPopupCallback along with the client id.
     */
    zzfi getSessionToken();
}
