/* Replaces outside library code: one event and its count, as the row it was read from. */
package y5;

public final class Event {

    private final String eventId;

    private final long value;

    public Event(String eventId, long value) {
        this.eventId = eventId;
        this.value = value;
    }

    public String getEventId() {
        return eventId;
    }

    public long getValue() {
        return value;
    }
}
