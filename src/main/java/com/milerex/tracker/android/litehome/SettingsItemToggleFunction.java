/*
 * Turns a toggle's new Boolean value into a call to invokeToggleChange, adding the captured
 * enabled flag, action, change callback and settings item.
 */
package com.milerex.tracker.android.litehome;

import com.milerex.tracker.android.litehome.data.LiteSettingsItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SettingsItemToggleFunction implements Function1 {
    public final boolean enabled;
    public final Function0 action;
    public final Function2 onChange;
    public final LiteSettingsItem item;

    public SettingsItemToggleFunction(boolean z, Function0 function0, Function2 function2, LiteSettingsItem liteSettingsItem) {
        this.enabled = z;
        this.action = function0;
        this.onChange = function2;
        this.item = liteSettingsItem;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument is unboxed first, so a null or non-Boolean value throws before
        // invokeToggleChange runs. The new value is passed last.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        return LiteSettingsScreenKt.invokeToggleChange(this.enabled, this.action, this.onChange, this.item, booleanValue);
    }
}
