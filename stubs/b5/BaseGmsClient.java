/*
 * Replaces outside library code: the base of a client that binds a remote service, sends it one init
 * request and keeps the service interface it answers while connected.
 */
package b5;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import w4.ConnectionResult;
import y4.OnConnectedListener;
import y4.OnConnectionFailedListener;

public abstract class BaseGmsClient {

    /** The transaction code of the init request sent to the bound binder. */
    public static final int INIT_TRANSACTION = 1;

    /** The package whose service the start action binds. */
    public static final String SERVICE_PACKAGE = "com.google.android.gms";

    public interface ConnectionProgressReportCallbacks {

        void onReportServiceBinding(ConnectionResult result);
    }

    public interface SignOutCallbacks {

        void onSignOutComplete();
    }

    private final Context context;

    private final ClientSettings settings;

    private final OnConnectedListener connectedListener;

    private final OnConnectionFailedListener connectionFailedListener;

    private ConnectionProgressReportCallbacks progressCallbacks;

    private ServiceConnection connection;

    private IInterface service;

    private int connectionCount;

    protected BaseGmsClient(Context context, ClientSettings settings,
            OnConnectedListener connectedListener, OnConnectionFailedListener connectionFailedListener) {
        this.context = context;
        this.settings = settings;
        this.connectedListener = connectedListener;
        this.connectionFailedListener = connectionFailedListener;
    }

    public final Context getContext() {
        return context;
    }

    public final ClientSettings getClientSettings() {
        return settings;
    }

    public final Set<Scope> getScopes() {
        return settings.getRequiredScopes();
    }

    public Set<Scope> getScopesForConnectionlessNonSignIn() {
        return Collections.emptySet();
    }

    public final synchronized boolean isConnected() {
        return service != null;
    }

    public final void checkConnected() {
        if (!isConnected()) {
            throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
        }
    }

    public final synchronized IInterface getService() {
        checkConnected();
        return service;
    }

    /**
     * A null callbacks argument is accepted here and then skipped on each report, whereas the
     * library's connect rejects null with a NullPointerException.
     */
    public void connect(ConnectionProgressReportCallbacks callbacks) {
        progressCallbacks = callbacks;
        if (requiresSignIn() && settings.getAccount() == null) {
            onConnectionFailed(new ConnectionResult(ConnectionResult.SIGN_IN_REQUIRED));
            return;
        }
        final int connectionId = ++connectionCount;
        connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                sendInitRequest(binder, connectionId);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                // A connection already unbound no longer speaks for this client.
                if (connection == this) {
                    forgetService();
                }
            }
        };
        if (!context.bindService(new Intent(getStartServiceAction()).setPackage(SERVICE_PACKAGE), connection, Context.BIND_AUTO_CREATE)) {
            onConnectionFailed(new ConnectionResult(1));
        }
    }

    private void sendInitRequest(IBinder binder, int connectionId) {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(getServiceDescriptor());
            data.writeBundle(getGetServiceRequestExtraArgs());
            List<String> scopes = new ArrayList<>();
            for (Scope scope : requiresSignIn() ? getScopes() : getScopesForConnectionlessNonSignIn()) {
                scopes.add(scope.getScopeUri());
            }
            data.writeStringList(scopes);
            data.writeTypedObject(requiresAccount() ? settings.getAccount() : null, 0);
            data.writeInt(getMinApkVersion());
            binder.transact(INIT_TRANSACTION, data, reply, 0);
            reply.readException();
            int resultCode = reply.readInt();
            IBinder serviceBinder = reply.readStrongBinder();
            onPostInitHandler(resultCode, serviceBinder, reply.readBundle(getClass().getClassLoader()), connectionId);
        } catch (RemoteException e) {
            onConnectionFailed(new ConnectionResult(7));
        } finally {
            data.recycle();
            reply.recycle();
        }
    }

    public void onPostInitHandler(int resultCode, IBinder binder, Bundle bundle, int connectionId) {
        if (resultCode != ConnectionResult.SUCCESS) {
            onConnectionFailed(new ConnectionResult(resultCode));
            return;
        }
        IInterface connected = createServiceInterface(binder);
        synchronized (this) {
            service = connected;
        }
        onConnectedLocked(connected);
        connectedListener.onConnected(getConnectionHint());
        if (progressCallbacks != null) {
            progressCallbacks.onReportServiceBinding(new ConnectionResult(ConnectionResult.SUCCESS));
        }
    }

    public void onConnectionFailed(ConnectionResult result) {
        unbind();
        connectionFailedListener.onConnectionFailed(result);
        if (progressCallbacks != null) {
            progressCallbacks.onReportServiceBinding(result);
        }
    }

    public void onConnectedLocked(IInterface service) {
    }

    public void disconnect() {
        unbind();
    }

    public void onUserSignOut(SignOutCallbacks callbacks) {
        callbacks.onSignOutComplete();
    }

    public Bundle getConnectionHint() {
        return null;
    }

    public Bundle getGetServiceRequestExtraArgs() {
        return new Bundle();
    }

    public boolean requiresSignIn() {
        return false;
    }

    public boolean requiresAccount() {
        return false;
    }

    /**
     * Answers a fixed 0 in this stub, whereas the library's client answers the Play services
     * version code it was built against.
     */
    public int getMinApkVersion() {
        return 0;
    }

    public abstract String getServiceDescriptor();

    public abstract String getStartServiceAction();

    public abstract IInterface createServiceInterface(IBinder binder);

    private void unbind() {
        forgetService();
        if (connection != null) {
            context.unbindService(connection);
            connection = null;
        }
    }

    private synchronized void forgetService() {
        service = null;
    }
}
