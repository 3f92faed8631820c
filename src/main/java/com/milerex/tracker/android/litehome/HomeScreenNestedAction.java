/*
 * Wraps onToggleExpanded so that invoking this object passes it to onQuoteExpanded, instead of
 * calling it here.
 */
package com.milerex.tracker.android.litehome;

import kotlin.jvm.functions.Function0;

public final class HomeScreenNestedAction implements Function0 {
    public final Function0 onToggleExpanded;

    public HomeScreenNestedAction(Function0 onToggleExpanded) {
        this.onToggleExpanded = onToggleExpanded;
    }

    @Override
    public final Object invoke() {
        // onQuoteExpanded decides whether to run onToggleExpanded; this class does not call it
        // itself.
        return LiteHomeScreenKt$LiteHomeScreen$6.onQuoteExpanded(this.onToggleExpanded);
    }
}
