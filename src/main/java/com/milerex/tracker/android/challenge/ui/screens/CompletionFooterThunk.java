/*
 * Defers a call to CompletionScreenKt.handleFooterAction, passing a captured CompletionFooterItem
 * and two callbacks unchanged and returning its result each time invoke runs.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import com.milerex.tracker.android.challenge.data.api.CompletionFooterItem;

import kotlin.jvm.functions.Function0;

public final class CompletionFooterThunk implements Function0 {
    public final CompletionFooterItem item;
    public final Function0 onPrimary;
    public final Function0 onSecondary;

    public CompletionFooterThunk(CompletionFooterItem item, Function0 onPrimary, Function0 onSecondary) {
        this.item = item;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
    }

    @Override
    public final Object invoke() {
        return CompletionScreenKt.handleFooterAction(this.item, this.onPrimary, this.onSecondary);
    }
}
