/*
 * Captures an event, a title, a subtitle and an int, and when called with a Composer and a boxed
 * Integer forwards them to ConfirmedScreenKt.eventSummaryRestart.
 */
package com.milerex.tracker.android.upcomingevents.presentation.screen;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.upcomingevents.data.model.ApiEventItem;

import kotlin.jvm.functions.Function2;

public final class ConfirmedScreenKLambda implements Function2 {
    public final ApiEventItem event;
    public final String title;
    public final String subtitle;
    public final int flags;

    public ConfirmedScreenKLambda(ApiEventItem event, String title, String subtitle, int flags) {
        this.event = event;
        this.title = title;
        this.subtitle = subtitle;
        this.flags = flags;
    }

        @Override
        public final Object invoke(Object obj,
                Object obj2) {
            // The event is passed first, then both strings, the captured int, the Composer and
            // finally the caller's int, unboxed from obj2.
            return ConfirmedScreenKt.eventSummaryRestart(this.event, this.title, this.subtitle, this.flags, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
