/*
 * An immutable event holding a type code and a timestamp, compared by value.
 */
package app.splitinstall;

public final class EventRecord extends EventRecordBase {
  public final int eventType;
  public final long eventTimestamp;

  public EventRecord(int eventType, long eventTimestamp) {
    this.eventType = eventType;
    this.eventTimestamp = eventTimestamp;
  }

  @Override
  public final int getEventType() {
    return this.eventType;
  }

  @Override
  public final long getEventTimestamp() {
    return this.eventTimestamp;
  }

  @Override
  public final boolean equals(Object that) {
    if (that == this) {
      return true;
    }
    if (!(that instanceof EventRecordBase)) {
      return false;
    }
    EventRecordBase thatEvent = (EventRecordBase) that;
    // Any EventRecordBase with the same type and timestamp counts as equal, including records from
    // other subclasses.
    return ((Integer) this.eventType).equals(thatEvent.getEventType())
        && this.eventTimestamp == thatEvent.getEventTimestamp();
  }

  @Override
  public final int hashCode() {
    // Mixes the type with the timestamp's two 32-bit halves XORed together, multiplying by 1000003
    // between steps, so equal records hash alike.
    int hash = 1;
    hash *= 1000003;
    hash ^= this.eventType;
    hash *= 1000003;
    long timestamp = this.eventTimestamp;
    hash ^= (int) (timestamp ^ (timestamp >>> 32));
    return hash;
  }

  @Override
  public final String toString() {
    return "EventRecord{eventType="
        + this.eventType
        + ", eventTimestamp="
        + this.eventTimestamp
        + "}";
  }
}
