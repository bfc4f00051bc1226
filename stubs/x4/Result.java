/* Replaces outside library code: a result that carries a Status. */
package x4;

import com.google.android.gms.common.api.Status;

public interface Result {

    Status getStatus();
}
