/*
 * No-argument action that captures a dashboard theme option and a one-argument callback. When run,
 * it passes both to the static level option selector and returns that selector's result.
 */
package com.milerex.tracker.android.litehome;

import com.milerex.tracker.android.litehome.data.LiteDashboardThemeOption;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LiteProfileThemeAction implements Function0 {
    public final LiteDashboardThemeOption theme;
    public final Function1 onSelect;

    public LiteProfileThemeAction(LiteDashboardThemeOption liteDashboardThemeOption, Function1 function1) {
        this.theme = liteDashboardThemeOption;
        this.onSelect = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return LiteProfileScreenKt.selectLevelOption(this.theme, this.onSelect);
    }
}
