/*
 * Click action for one settings row that captures the item, the click callback and an h2_2 value.
 * On each run it forwards all three to the static item click handler and returns that handler's
 * result.
 */
package com.milerex.tracker.android.litehome;

import com.milerex.tracker.android.litehome.data.LiteSettingsItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LiteSettingsItemAction implements Function0 {
    public final LiteSettingsItem item;
    public final Function1 onClick;
    public final androidx.compose.runtime.h2_2 state;

    public LiteSettingsItemAction(LiteSettingsItem liteSettingsItem, Function1 function1, androidx.compose.runtime.h2_2 stateHolder) {
        this.item = liteSettingsItem;
        this.onClick = function1;
        this.state = stateHolder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The locals only copy fields. What matters is the call order: item, callback, then the
        // h2_2 value.
        Function1 function1 = this.onClick;
        androidx.compose.runtime.h2_2 stateHolder = this.state;
        return LiteSettingsScreenKt.invokeItemClick(this.item, function1, stateHolder);
    }
}
