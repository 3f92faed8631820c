/*
 * Holds a title, subtitle, click callback and int so that a later call with a Composer and a boxed
 * Integer re-runs ConfirmedScreenKt.infoRowRestart with those same values.
 */
package com.milerex.tracker.android.upcomingevents.presentation.screen;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ConfirmedScreenALambda implements Function2 {
    public final String title;
    public final String subtitle;
    public final Function0 onClick;
    public final int flags;

    public ConfirmedScreenALambda(String title, String subtitle, Function0 onClick, int flags) {
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.flags = flags;
    }

        @Override
        public final Object invoke(Object obj,
                Object obj2) {
            // The captured values go first, in the order the target declares them. obj2 must be a
            // non-null Integer, or the cast or the unboxing throws.
            return ConfirmedScreenKt.infoRowRestart(this.title, this.subtitle, this.onClick, this.flags, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
