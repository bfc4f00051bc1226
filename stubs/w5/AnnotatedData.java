/* Replaces outside library code: a loaded value, marked stale when it came from an old copy. */
package w5;

public final class AnnotatedData<T> {

    private final T data;

    private final boolean stale;

    public AnnotatedData(T data, boolean stale) {
        this.data = data;
        this.stale = stale;
    }

    public T get() {
        return data;
    }

    public boolean isStale() {
        return stale;
    }
}
