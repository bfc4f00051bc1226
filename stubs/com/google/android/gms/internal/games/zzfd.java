/* Replaces outside library code: adds increments per id and sends each total after a delay or at flush. */
package com.google.android.gms.internal.games;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public abstract class zzfd {

    private final Handler handler;

    private final int delayMillis;

    private final Map<String, Integer> pending = new HashMap<>();

    protected zzfd(Looper looper, int delayMillis) {
        this.handler = new Handler(looper);
        this.delayMillis = delayMillis;
    }

    public final void zzb(String id, int count) {
        synchronized (pending) {
            if (pending.isEmpty()) {
                handler.postDelayed(this::flush, delayMillis);
            }
            Integer total = pending.get(id);
            pending.put(id, total == null ? count : total + count);
        }
    }

    public final void flush() {
        Map<String, Integer> totals;
        synchronized (pending) {
            handler.removeCallbacksAndMessages(null);
            totals = new HashMap<>(pending);
            pending.clear();
        }
        for (Map.Entry<String, Integer> entry : totals.entrySet()) {
            zzc(entry.getKey(), entry.getValue());
        }
    }

    protected abstract void zzc(String id, int total);
}
