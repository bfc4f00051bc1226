/*
 * Forwards each event increment and each flush request to one EventIncrementCache that each
 * instance creates from the given client, so batching and flushing are left to that cache.
 */
package app.games.rpc;

import com.google.android.gms.internal.games.zzfe;

/**
 * Passes event increments and flushes to the client's EventIncrementCache.
 */
public final class GamesEventCallbacks extends zzfe {
    public final GamesClientImpl2.EventIncrementCache cache;

    public GamesEventCallbacks(GamesClientImpl2 client) {
        // EventIncrementCache is an inner class of GamesClientImpl2, so the qualified client.new
        // ties the cache to this client instance.
        this.cache = client.new EventIncrementCache();
    }

    @Override
    public final void zzb(String eventId, int incrementAmount) {
        cache.zzb(eventId, incrementAmount);
    }

    @Override
    public final void flush() {
        cache.flush();
    }
}
