/* Replaces outside library code: the listener told when the capture overlay changes state. */
package f6;

public final class VideosClient {

    private VideosClient() {
    }

    public interface OnCaptureOverlayStateListener {

        void onCaptureOverlayStateChanged(int overlayState);
    }
}
