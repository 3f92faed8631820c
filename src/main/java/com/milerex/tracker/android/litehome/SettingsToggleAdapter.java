/*
 * Captures a boolean, a toggle callback, a two-argument function and a settings item. The Boolean
 * it receives is passed after them to LiteSettingsScreenKt.invokeToggleOrSettingClick.
 */
package com.milerex.tracker.android.litehome;

import com.milerex.tracker.android.litehome.data.LiteSettingsItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SettingsToggleAdapter implements Function1 {
    /**
     * Fixed when the adapter is built, and the incoming Boolean is passed alongside it rather than
     * replacing it.
     */
    public final boolean expanded;
    public final Function0 onToggle;
    public final Function2 content;
    public final LiteSettingsItem item;

    public SettingsToggleAdapter(boolean expanded, Function0 onToggle, Function2 content, LiteSettingsItem item) {
        this.expanded = expanded;
        this.onToggle = onToggle;
        this.content = content;
        this.item = item;
    }

    @Override
    public final Object invoke(Object value) {
        // A non-Boolean value throws ClassCastException.
        return LiteSettingsScreenKt.invokeToggleOrSettingClick(this.expanded, this.onToggle, this.content, this.item, (Boolean) value);
    }
}
