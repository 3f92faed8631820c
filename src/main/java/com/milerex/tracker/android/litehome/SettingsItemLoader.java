/*
 * Zero-argument function that binds a one-argument callback to one settings item. Each call
 * forwards both to LiteSettingsScreenKt.invokeRowItemClick and returns its result.
 */
package com.milerex.tracker.android.litehome;

import com.milerex.tracker.android.litehome.data.LiteSettingsItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SettingsItemLoader implements Function0 {
    public final Function1 onAction;
    public final LiteSettingsItem item;

    public SettingsItemLoader(Function1 onAction, LiteSettingsItem item) {
        this.onAction = onAction;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        // The item is fixed at construction, so every call refers to the same item.
        return LiteSettingsScreenKt.invokeRowItemClick(this.onAction, this.item);
    }
}
