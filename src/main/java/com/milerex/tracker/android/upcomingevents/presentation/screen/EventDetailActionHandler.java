/*
 * Closes over an event, its id, a click callback, a state holder and a Context so that a
 * two-String callback can run EventDetailScreenKt.ContainerGroup$lambda$1$lambda$0 with all of
 * them. The five captured values are fixed at construction, and only the two Strings change from
 * call to call.
 */
package com.milerex.tracker.android.upcomingevents.presentation.screen;

import android.content.Context;

import com.milerex.tracker.android.upcomingevents.data.model.ApiEventItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EventDetailActionHandler implements Function2 {
    public final ApiEventItem event;
    public final String eventId;
    public final Function1 onClick;
    public final androidx.compose.runtime.h2_2 stateHolder;
    public final Context context;

    public EventDetailActionHandler(ApiEventItem event, String eventId, Function1 onClick,
            androidx.compose.runtime.h2_2 stateHolder, Context context) {
        this.event = event;
        this.eventId = eventId;
        this.onClick = onClick;
        this.stateHolder = stateHolder;
        this.context = context;
    }

    @Override
    public final Object invoke(Object firstValue, Object secondValue) {
        // Both arguments are cast to String, so a non-String value throws ClassCastException; null
        // passes the cast unchanged and reaches the delegate as null.
        return EventDetailScreenKt.ContainerGroup$lambda$1$lambda$0(this.event, this.eventId, this.onClick, this.stateHolder, this.context, (String) firstValue, (String) secondValue);
    }
}
