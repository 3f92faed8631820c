/*
 * Zero-argument function binding a theme option to a one-argument select callback. Each call
 * passes both to LiteProfileScreenKt.invokeLevelOptionSelect and returns its result.
 */
package com.milerex.tracker.android.litehome;

import com.milerex.tracker.android.litehome.data.LiteDashboardThemeOption;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ThemeOptionLoader implements Function0 {
    public final LiteDashboardThemeOption option;
    public final Function1 onSelect;

    public ThemeOptionLoader(LiteDashboardThemeOption option, Function1 onSelect) {
        this.option = option;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke() {
        return LiteProfileScreenKt.invokeLevelOptionSelect(this.option, this.onSelect);
    }
}
