/*
 * Abstract event exposing an integer type and a long timestamp.
 */
package app.splitinstall;

public abstract class EventRecordBase {

  public abstract int getEventType();


  public abstract long getEventTimestamp();

}
