/* Replaces outside library code: a base client set up from ClientSettings, connecting through BaseGmsClient. */
package b5;

import android.content.Context;
import android.os.Looper;

import y4.OnConnectedListener;
import y4.OnConnectionFailedListener;

public abstract class GmsClient extends BaseGmsClient {

    protected GmsClient(Context context, Looper looper, int serviceId, ClientSettings settings,
            OnConnectedListener connectedListener, OnConnectionFailedListener connectionFailedListener) {
        super(context, settings, connectedListener, connectionFailedListener);
    }
}
