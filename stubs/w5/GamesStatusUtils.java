/* Replaces outside library code: builds a Status for a code, optionally with a resolution. */
package w5;

import android.app.PendingIntent;

import com.google.android.gms.common.api.Status;

public final class GamesStatusUtils {

    private GamesStatusUtils() {
    }

    public static Status forCode(int statusCode) {
        return forCode(statusCode, null);
    }

    public static Status forCode(int statusCode, PendingIntent resolution) {
        return new Status(statusCode, StatusCodes.getStatusString(statusCode), resolution);
    }
}
