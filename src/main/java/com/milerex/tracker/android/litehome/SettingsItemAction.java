/*
 * A no-argument callback that passes a settings item, a label provider and a state holder to
 * confirmItemDelete.
 */
package com.milerex.tracker.android.litehome;

import com.milerex.tracker.android.litehome.data.LiteSettingsItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SettingsItemAction implements Function0 {
    public final Function1 labelProvider;
    public final LiteSettingsItem item;
    public final androidx.compose.runtime.h2_2 state;

    /**
     * The constructor takes the item first, while the fields list the label provider first;
     * confirmItemDelete also takes the item first.
     */
    public SettingsItemAction(LiteSettingsItem liteSettingsItem, Function1 function1, androidx.compose.runtime.h2_2 stateHolder) {
        this.labelProvider = function1;
        this.item = liteSettingsItem;
        this.state = stateHolder;
    }

    @Override
    public final Object invoke() {
        return LiteSettingsScreenKt.confirmItemDelete(this.item, this.labelProvider, this.state);
    }
}
