/* Replaces outside library code: told when a client could not connect. */
package y4;

import w4.ConnectionResult;

public interface OnConnectionFailedListener {

    void onConnectionFailed(ConnectionResult result);
}
