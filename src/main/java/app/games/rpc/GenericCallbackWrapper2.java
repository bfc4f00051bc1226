package app.games.rpc;

/**
 * Notifier that hands the listener to the wrapped callback.
 */
public final class GenericCallbackWrapper2<T> extends GamesClientImpl2.BaseCallbacks<T> {
    public final GamesClientImpl2.Callback<T> callback;

    public GenericCallbackWrapper2(GamesClientImpl2.Callback<T> callback) {
        this.callback = callback;
    }

    @Override
    public final void notifyListener(T listener) {
        callback.accept(listener);
    }
}
