/*
 * Binds a settings item to a one-argument row-click callback and exposes the pair as a Function0.
 * Each invoke passes both to invokeRowClick and returns its result.
 */
package com.milerex.tracker.android.litehome;

import com.milerex.tracker.android.litehome.data.LiteSettingsItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SettingsItemSupplier implements Function0 {
    public final Function1 onClick;
    public final LiteSettingsItem item;

    public SettingsItemSupplier(Function1 function1, LiteSettingsItem liteSettingsItem) {
        this.onClick = function1;
        this.item = liteSettingsItem;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return LiteSettingsScreenKt.invokeRowClick(this.onClick, this.item);
    }
}
