/*
 * Returns whatever noopPreviewAction yields, for use where a no-argument action is required.
 */
package com.milerex.tracker.android.dashboard.quotes.ui.screens;

import kotlin.jvm.functions.Function0;

public final class DailyQuotesLaunchPlaceholderProvider implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return DailyQuotesLaunchScreenKt.noopPreviewAction();
    }
}
