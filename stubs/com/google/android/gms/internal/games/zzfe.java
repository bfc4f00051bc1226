/* Replaces outside library code: the event increment sink a games client holds. */
package com.google.android.gms.internal.games;

public abstract class zzfe {

    public abstract void zzb(String id, int count);

    public abstract void flush();
}
