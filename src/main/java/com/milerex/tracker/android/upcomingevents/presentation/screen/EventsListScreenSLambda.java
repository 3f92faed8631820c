/*
 * Binds the events-list screen's three callbacks (back, select, refresh), its
 * BlissEventsListViewModel and two ints. When invoked with a Composer and a boxed Integer, it
 * forwards all of them to EventsListScreenKt.eventsListScreenRestart. onSelect is the only
 * one-argument callback; the other two take no arguments.
 */
package com.milerex.tracker.android.upcomingevents.presentation.screen;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.upcomingevents.presentation.viewmodel.BlissEventsListViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EventsListScreenSLambda implements Function2 {
    public final Function0 onBack;
    public final Function1 onSelect;
    public final Function0 onRefresh;
    public final BlissEventsListViewModel viewModel;
    public final int flagsA;
    public final int flagsB;

    /**
     * flagsA and flagsB are kept apart and passed in this same order. The target sees them as
     * distinct positional ints, so their order matters.
     */
    public EventsListScreenSLambda(Function0 onBack, Function1 onSelect, Function0 onRefresh, BlissEventsListViewModel viewModel, int flagsA, int flagsB) {
        this.onBack = onBack;
        this.onSelect = onSelect;
        this.onRefresh = onRefresh;
        this.viewModel = viewModel;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

        @Override
        public final Object invoke(Object obj,
                Object obj2) {
            // The caller's Integer is unboxed and appended after the two captured ints. A null
            // obj2 throws NullPointerException here.
            return EventsListScreenKt.eventsListScreenRestart(this.onBack, this.onSelect, this.onRefresh, this.viewModel, this.flagsA, this.flagsB, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
