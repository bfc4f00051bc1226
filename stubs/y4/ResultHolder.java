/* Replaces outside library code: the receiver of one call's result or failure. */
package y4;

import com.google.android.gms.common.api.Status;

public interface ResultHolder<R> {

    void setResult(R result);

    void setFailedResult(Status status);
}
