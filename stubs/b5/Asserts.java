/* Replaces outside library code: an internal state assertion. */
package b5;

public final class Asserts {

    private Asserts() {
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
