/* Replaces outside library code: adds a throwable that closing raised to the one being thrown. */
package com.google.android.gms.internal.games;

public final class zzgh {

    private zzgh() {
    }

    public static void zza(Throwable thrown, Throwable suppressed) {
        if (thrown != suppressed) {
            thrown.addSuppressed(suppressed);
        }
    }
}
