/*
 * Captures a label and a position and forwards them to EventsListScreenKt.listLabelRestart when
 * called with a Composer and a boxed Integer.
 */
package com.milerex.tracker.android.upcomingevents.presentation.screen;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class EventsListScreenALambda implements Function2 {
    public final String label;
    public final int position;

    public EventsListScreenALambda(String label, int position) {
        this.label = label;
        this.position = position;
    }

        @Override
        public final Object invoke(Object obj,
                Object obj2) {
            // The target takes position before label, the reverse of the constructor's order.
            return EventsListScreenKt.listLabelRestart(this.position, this.label, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
