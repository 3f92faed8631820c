/*
 * Passes a label provider, a settings item and a state holder, with the Composer and Integer it
 * receives, to confirmButtonContent.
 */
package com.milerex.tracker.android.litehome;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.litehome.data.LiteSettingsItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SettingsItemComposable implements Function2 {
    public final Function1 labelProvider;
    public final LiteSettingsItem item;
    public final androidx.compose.runtime.h2_2 state;

    /**
     * The constructor takes the item first, but confirmButtonContent receives the label provider
     * first; the forwarding call swaps the order.
     */
    public SettingsItemComposable(LiteSettingsItem liteSettingsItem, Function1 function1, androidx.compose.runtime.h2_2 stateHolder) {
        this.labelProvider = function1;
        this.item = liteSettingsItem;
        this.state = stateHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return LiteSettingsScreenKt.confirmButtonContent(this.labelProvider, this.item, this.state, (Composer) obj, (Integer) obj2);
    }
}
