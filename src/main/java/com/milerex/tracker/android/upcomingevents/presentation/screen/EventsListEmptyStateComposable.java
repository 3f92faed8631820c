/*
 * Repeats EventsListScreenKt.eventsListEmptyState with two stored strings and two stored callbacks
 * whenever invoked with a Composer and changed flags.
 */
package com.milerex.tracker.android.upcomingevents.presentation.screen;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class EventsListEmptyStateComposable implements Function2 {
    public final String title;
    public final Function0 paddingValues;
    public final String viewModel;
    public final Function0 onBindViewHolder;

    /**
     * The constructor order is title, viewModel, paddingValues, onBindViewHolder, but invoke
     * forwards title, paddingValues, viewModel, onBindViewHolder, so the middle String and
     * Function0 trade places.
     */
    public EventsListEmptyStateComposable(String title, String viewModel, Function0 paddingValues, Function0 onBindViewHolder) {
        this.title = title;
        this.paddingValues = paddingValues;
        this.viewModel = viewModel;
        this.onBindViewHolder = onBindViewHolder;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changedFlags) {
        Composer currentComposer = (Composer) composer;
        int flags = ((Integer) changedFlags).intValue();
        return EventsListScreenKt.eventsListEmptyState(this.title, this.paddingValues, this.viewModel, this.onBindViewHolder, currentComposer, flags);
    }
}
