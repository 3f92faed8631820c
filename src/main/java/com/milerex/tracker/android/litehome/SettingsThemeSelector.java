/*
 * Holds one theme option, a selection callback and the settings item it belongs to, and passes all
 * three to invokeThemeOption when invoked with no arguments.
 */
package com.milerex.tracker.android.litehome;

import com.milerex.tracker.android.litehome.data.LiteDashboardThemeOption;
import com.milerex.tracker.android.litehome.data.LiteSettingsItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SettingsThemeSelector implements Function0 {
    public final LiteDashboardThemeOption option;
    /**
     * The two-argument callback is passed second, between the option and the item.
     */
    public final Function2 onThemeSelected;
    public final LiteSettingsItem item;

    public SettingsThemeSelector(LiteDashboardThemeOption liteDashboardThemeOption, Function2 function2, LiteSettingsItem liteSettingsItem) {
        this.option = liteDashboardThemeOption;
        this.onThemeSelected = function2;
        this.item = liteSettingsItem;
    }

    @Override
    public final Object invoke() {
        return LiteSettingsScreenKt.invokeThemeOption(this.option, this.onThemeSelected, this.item);
    }
}
