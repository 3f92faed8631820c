/*
 * Exposes one shared serializer, which SerializerFactory builds at class load from a
 * FunctionDispatcher created with argument 2.
 */
package events;

import app.serial.DefaultSerializer;
import serial.SerializerFactory;

import com.milerex.tracker.android.upcomingevents.presentation.screen.FunctionDispatcher;

public final class EventsStore {
    public static final DefaultSerializer upcomingEventsFlow = SerializerFactory.create(new FunctionDispatcher(2));
}
