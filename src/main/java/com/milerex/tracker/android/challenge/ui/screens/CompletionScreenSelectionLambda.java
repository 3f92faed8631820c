/*
 * Wraps a selection callback so that each ChallengeFilter passed in is handed, together with that
 * callback, to CompletionScreenKt.onFilterSelected.
 */
package com.milerex.tracker.android.challenge.ui.screens;

public final class CompletionScreenSelectionLambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function1 onSelect;

    public CompletionScreenSelectionLambda(kotlin.jvm.functions.Function1 onSelect) {
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object value) {
        // The filter is cast before the call, so a wrong type throws here.
        return CompletionScreenKt.onFilterSelected(this.onSelect, (filters.ChallengeFilter) value);
    }
}
