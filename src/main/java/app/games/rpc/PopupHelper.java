package app.games.rpc;

import android.app.Activity;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;

/**
 * Keeps the view and gravity that place the service's popups, and sends them to the service.
 */
public final class PopupHelper {
    public final GamesClientImpl2 client;

    public View view;

    public int gravity;

    public PopupHelper(GamesClientImpl2 client, int gravity) {
        this.client = client;
        this.gravity = gravity;
    }

    public static PopupHelper create(GamesClientImpl2 client, int gravity) {
        return new PopupHelper(client, gravity);
    }

    /**
     * A null view from an Activity context stands for that Activity's own window.
     */
    public final void setView(View view) {
        if (view == null && client.getContext() instanceof Activity) {
            view = ((Activity) client.getContext()).getWindow().getDecorView();
        }
        this.view = view;
    }

    public final void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public final IBinder getWindowToken() {
        return view == null ? null : view.getWindowToken();
    }

    /**
     * The gravity, and the view's place in its window when there is a view.
     */
    public final Bundle getPopupBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt("gravity", gravity);
        if (view != null) {
            int[] location = new int[2];
            view.getLocationInWindow(location);
            bundle.putInt("left", location[0]);
            bundle.putInt("top", location[1]);
            bundle.putInt("right", location[0] + view.getWidth());
            bundle.putInt("bottom", location[1] + view.getHeight());
        }
        return bundle;
    }

    /**
     * The popup bundle with the window token, as the session token carries it.
     */
    public final Bundle getPopupInfo() {
        Bundle info = getPopupBundle();
        info.putBinder("window_token", getWindowToken());
        return info;
    }

    public final void showPopup() {
        client.sendConnectionHint(getWindowToken(), getPopupBundle());
    }
}
