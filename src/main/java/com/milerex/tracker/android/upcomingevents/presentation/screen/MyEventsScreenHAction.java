/*
 * A zero-argument action holding a title, a long time value and a one-argument callback. When
 * invoked, it passes all three to MyEventsScreenKt.onEventSelected.
 */
package com.milerex.tracker.android.upcomingevents.presentation.screen;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MyEventsScreenHAction implements Function0 {
    public final String title;
    public final long timeMillis;
    public final Function1 onSelect;

    public MyEventsScreenHAction(String title, long timeMillis, Function1 onSelect) {
        this.title = title;
        this.timeMillis = timeMillis;
        this.onSelect = onSelect;
    }

        @Override
        public final Object invoke() {
            // The time stays a primitive long here and is not boxed.
            return MyEventsScreenKt.onEventSelected(this.title, this.timeMillis, this.onSelect);
        }
    }
