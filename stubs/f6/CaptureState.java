/* Replaces outside library code: whether video capture runs and its overlay shows. */
package f6;

import android.os.Bundle;

public final class CaptureState {

    private final boolean capturing;

    private final boolean overlayVisible;

    private CaptureState(boolean capturing, boolean overlayVisible) {
        this.capturing = capturing;
        this.overlayVisible = overlayVisible;
    }

    /** Returns null for a null bundle. */
    public static CaptureState fromBundle(Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        return new CaptureState(bundle.getBoolean("IsCapturing"), bundle.getBoolean("IsOverlayVisible"));
    }

    public boolean isCapturing() {
        return capturing;
    }

    public boolean isOverlayVisible() {
        return overlayVisible;
    }
}
