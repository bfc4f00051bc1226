/*
 * Answers incoming Binder transactions for the IGamesClient interface: zza handles only code 1001
 * and returns false for any other code without touching reply. Subclasses such as GamesClientImpl
 * supply the token through getSessionToken().
 */
package app.games.rpc;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.games.zza;
import com.google.android.gms.internal.games.zzd;
import com.google.android.gms.internal.games.zzfi;

/*
 * Binder stub for the IGamesClient interface; transaction 1001 replies with the token from getSessionToken().
 */
public abstract class GamesCallbackStub extends zza implements BinderProvider {

    public GamesCallbackStub() {
        super("com.google.android.gms.games.internal.IGamesClient");
    }

    @Override
    public final boolean zza(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == 1001) {
            zzfi token = getSessionToken();
            // The no-exception header must be written before the token so the caller can read the
            // reply in order.
            reply.writeNoException();
            zzd.zzb(reply, token);

            return true;
        }

        return false;
    }
}
