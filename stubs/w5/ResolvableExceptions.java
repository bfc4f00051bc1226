/* Replaces outside library code: wraps a Status, and its resolution, in an ApiException. */
package w5;

import com.google.android.gms.common.api.Status;

public final class ResolvableExceptions {

    private ResolvableExceptions() {
    }

    public static Exception fromStatus(Status status) {
        return b5.ApiExceptionUtil.fromStatus(status);
    }
}
