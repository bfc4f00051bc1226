package app.games.rpc;

/**
 * Listener callback that hands the overlay state from transaction 20019 to the registered
 * listener.
 */
public final class OverlayStateListenerCallback extends GamesClientImpl2.CallbackHolder<f6.VideosClient.OnCaptureOverlayStateListener> {
    public OverlayStateListenerCallback(y4.ListenerHolder<f6.VideosClient.OnCaptureOverlayStateListener> listenerHolder) {
        super(listenerHolder);
    }

    @Override
    public final void onStatus(int overlayState) {
        deliverResult(listener -> listener.onCaptureOverlayStateChanged(overlayState));
    }
}
