/*
 * Maps one ApiTagItem through MyEventsScreenKt.mapTag. It keeps no state, so one instance can be
 * shared, and an input that is not an ApiTagItem throws ClassCastException.
 */
package com.milerex.tracker.android.upcomingevents.presentation.screen;

import com.milerex.tracker.android.upcomingevents.data.model.ApiTagItem;

import kotlin.jvm.functions.Function1;

public final class MyEventsTagMapper implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object tag) {
        return MyEventsScreenKt.mapTag((ApiTagItem) tag);
    }
}
