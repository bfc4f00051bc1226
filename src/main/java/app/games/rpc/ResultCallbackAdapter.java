package app.games.rpc;

import com.google.android.gms.common.api.Status;

/**
 * Result holder that notifies a completion listener on any result or failure.
 */
public final class ResultCallbackAdapter implements y4.ResultHolder {
    public final b5.BaseGmsClient.SignOutCallbacks callback;

    public ResultCallbackAdapter(b5.BaseGmsClient.SignOutCallbacks callback) {
        this.callback = callback;
    }

    /**
     * Failure and success both only call onSignOutComplete, so the listener cannot tell them apart.
     */
    @Override
    public final void setFailedResult(Status status) {
        callback.onSignOutComplete();
    }

    @Override
    public final void setResult(Object result) {
        // A result that is not a Status throws ClassCastException before the listener runs.
        Status status = (Status) result;
        callback.onSignOutComplete();
    }
}
