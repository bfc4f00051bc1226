/* Replaces outside library code: builds a Status from a games status code, with its stock text. */
package w5;

import com.google.android.gms.common.api.Status;

public final class StatusCodes {

    private StatusCodes() {
    }

    public static Status toStatus(int statusCode) {
        return GamesStatusUtils.forCode(statusCode);
    }

    public static String getStatusString(int statusCode) {
        return "Games status " + statusCode;
    }
}
