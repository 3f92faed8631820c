/*
 * Returns whatever noopBarePreviewAction yields, for use as a default no-argument action.
 */
package com.milerex.tracker.android.dashboard.quotes.ui.screens;

import kotlin.jvm.functions.Function0;

public final class DailyQuotesLaunchDefaultProvider implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return DailyQuotesLaunchScreenKt.noopBarePreviewAction();
    }
}
