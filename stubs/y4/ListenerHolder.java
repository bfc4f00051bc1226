/* Replaces outside library code: holds a listener and hands it to each Notifier until cleared. */
package y4;

/**
 * Notifies at once on the calling thread, while Play services posts notifications to a looper.
 */
public final class ListenerHolder<L> {

    public interface Notifier<L> {

        void notifyListener(L listener);

        void onNotifyListenerFailed();
    }

    private volatile L listener;

    public ListenerHolder(L listener) {
        this.listener = listener;
    }

    public void notifyListener(Notifier<? super L> notifier) {
        L current = listener;
        if (current == null) {
            notifier.onNotifyListenerFailed();
            return;
        }
        try {
            notifier.notifyListener(current);
        } catch (RuntimeException e) {
            notifier.onNotifyListenerFailed();
            throw e;
        }
    }

    public void clear() {
        listener = null;
    }
}
