/* Replaces outside library code: wraps a failed Status in an ApiException. */
package b5;

import com.google.android.gms.common.api.Status;

import x4.ApiException;

public final class ApiExceptionUtil {

    private ApiExceptionUtil() {
    }

    public static ApiException fromStatus(Status status) {
        return new ApiException(status);
    }
}
