/*
 * Captures a LiteSettingsItem, an enabled flag, two Function2 values and three callbacks, then
 * draws renderSettingsRow with them, plus a stored int, whenever it is invoked with a Composer and
 * a boxed int.
 */
package com.milerex.tracker.android.litehome;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.litehome.data.LiteSettingsItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Composable lambda for renderSettingsRow
public final class LiteSettingsItemContent implements Function2 {
    public final LiteSettingsItem item;
    public final boolean enabled;
    /**
     * leadingContent and trailingContent share a type, so swapping them at construction compiles
     * yet changes which one is passed first.
     */
    public final Function2 leadingContent;
    public final Function0 onSelect;
    public final Function1 onChange;
    public final Function2 trailingContent;
    public final Function0 onReset;
    public final int changed;

    public LiteSettingsItemContent(LiteSettingsItem item, boolean enabled, Function2 leadingContent, Function0 onSelect, Function1 onChange, Function2 trailingContent, Function0 onReset, int changed) {
        this.item = item;
        this.enabled = enabled;
        this.leadingContent = leadingContent;
        this.onSelect = onSelect;
        this.onChange = onChange;
        this.trailingContent = trailingContent;
        this.onReset = onReset;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Eight captured values are passed in field order; the final boxed int is unboxed, so null
        // there throws NullPointerException.
        return LiteSettingsScreenKt.renderSettingsRow(this.item, this.enabled, this.leadingContent, this.onSelect, this.onChange, this.trailingContent, this.onReset, this.changed, (Composer) obj, ((Integer) obj2).intValue());
    }
}
