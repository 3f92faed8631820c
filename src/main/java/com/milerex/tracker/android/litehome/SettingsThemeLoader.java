/*
 * Binds a theme option, a two-argument function and a settings item, and when run with no
 * arguments passes all three to LiteSettingsScreenKt.invokeThemeOptionSelect.
 */
package com.milerex.tracker.android.litehome;

import com.milerex.tracker.android.litehome.data.LiteDashboardThemeOption;
import com.milerex.tracker.android.litehome.data.LiteSettingsItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SettingsThemeLoader implements Function0 {
    public final LiteDashboardThemeOption option;
    public final Function2 content;
    public final LiteSettingsItem item;

    public SettingsThemeLoader(LiteDashboardThemeOption option, Function2 content, LiteSettingsItem item) {
        this.option = option;
        this.content = content;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        // Since invoke takes no arguments, everything the target needs must be supplied through
        // the constructor.
        return LiteSettingsScreenKt.invokeThemeOptionSelect(this.option, this.content, this.item);
    }
}
