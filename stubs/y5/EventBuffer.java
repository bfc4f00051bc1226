/* Replaces outside library code: the events a load answers, one a row. */
package y5;

import com.google.android.gms.common.data.DataHolder;

import z4.AbstractDataBuffer;

public final class EventBuffer extends AbstractDataBuffer<Event> {

    public EventBuffer(DataHolder dataHolder) {
        super(dataHolder);
    }

    @Override
    public Event get(int position) {
        return new Event(dataHolder.getString("event_id", position), dataHolder.getLong("value", position));
    }
}
