/* Replaces outside library code: the outcome of a connection attempt, by code (0 is success). */
package w4;

public final class ConnectionResult {

    public static final int SUCCESS = 0;

    public static final int SIGN_IN_REQUIRED = 4;

    private final int errorCode;

    public ConnectionResult(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
