/*
 * Captures two strings and two counts and forwards them to MyEventsScreenKt.myEventsEmptyRestart
 * when called with a Composer and a boxed Integer.
 */
package com.milerex.tracker.android.upcomingevents.presentation.screen;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class MyEventsScreenELambda implements Function2 {
    public final int maxCount;
    public final String subtitle;
    public final int minCount;
    public final String title;

    public MyEventsScreenELambda(String title, String subtitle, int minCount, int maxCount) {
        this.title = title;
        this.subtitle = subtitle;
        this.minCount = minCount;
        this.maxCount = maxCount;
    }

        @Override
        public final Object invoke(Object obj,
                Object obj2) {
            // It has the same shape as the events-list empty-state holder, but targets the
            // my-events function instead.
            return MyEventsScreenKt.myEventsEmptyRestart(this.title, this.subtitle, this.minCount, this.maxCount, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
