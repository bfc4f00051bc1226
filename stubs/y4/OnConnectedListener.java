/* Replaces outside library code: told when a client has connected. */
package y4;

import android.os.Bundle;

public interface OnConnectedListener {

    void onConnected(Bundle connectionHint);
}
