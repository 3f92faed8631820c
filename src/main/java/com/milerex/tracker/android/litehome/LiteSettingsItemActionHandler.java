/*
 * Runs confirmDestructiveAction with a click callback, a LiteSettingsItem and a state holder, all
 * captured at construction, so the action can be wired as a no-argument callback.
 */
package com.milerex.tracker.android.litehome;

import com.milerex.tracker.android.litehome.data.LiteSettingsItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// LiteSettingsScreen Lambda
public final class LiteSettingsItemActionHandler implements Function0 {
    public final Function1 onClick;
    public final LiteSettingsItem item;
    public final androidx.compose.runtime.a1_2 state;

    public LiteSettingsItemActionHandler(Function1 function1, LiteSettingsItem liteSettingsItem, androidx.compose.runtime.a1_2 mutableState) {
        this.onClick = function1;
        this.item = liteSettingsItem;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        // The callback comes before the item here, whereas LiteSettingsItemClickHandler passes the
        // item first; keep each order as its helper expects.
        return LiteSettingsScreenKt$LiteSettingsScreen$3.confirmDestructiveAction(this.onClick, this.item, this.state);
    }
}
