/*
 * Repeats MyEventsScreenKt.myEventsHeader with a captured Integer, three strings and an int
 * whenever invoked with a Composer and changed flags.
 */
package com.milerex.tracker.android.upcomingevents.presentation.screen;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class MyEventsHeaderComposable implements Function2 {
    /**
     * setScrollPosition is a boxed Integer and may be null; it is forwarded as is, without
     * unboxing here.
     */
    public final Integer setScrollPosition;
    public final String resultConsumer;
    public final String onPreviousEntered;
    public final String onHideStateLoaded;
    /**
     * changed is fixed at construction and is separate from the per-invoke flags int passed after
     * the composer.
     */
    public final int changed;

    public MyEventsHeaderComposable(Integer setScrollPosition, String resultConsumer, String onPreviousEntered, String onHideStateLoaded, int changed) {
        this.setScrollPosition = setScrollPosition;
        this.resultConsumer = resultConsumer;
        this.onPreviousEntered = onPreviousEntered;
        this.onHideStateLoaded = onHideStateLoaded;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changedFlags) {
        Composer currentComposer = (Composer) composer;
        int flags = ((Integer) changedFlags).intValue();
        return MyEventsScreenKt.myEventsHeader(this.setScrollPosition, this.resultConsumer, this.onPreviousEntered, this.onHideStateLoaded, this.changed, currentComposer, flags);
    }
}
