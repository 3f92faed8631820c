/*
 * Passes the captured item, callback and state holder, item first, to handleItemClick when run
 * with no arguments, and returns its result. Only the reference to the state holder is stored, so
 * any update handleItemClick makes to it is seen by everyone else holding that same instance.
 */
package com.milerex.tracker.android.litehome;

import com.milerex.tracker.android.litehome.data.LiteSettingsItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// LiteSettingsScreen Lambda
public final class LiteSettingsItemClickHandler implements Function0 {
    public final LiteSettingsItem item;
    public final Function1 onClick;
    public final androidx.compose.runtime.a1_2 state;

    public LiteSettingsItemClickHandler(LiteSettingsItem item, Function1 onClick, androidx.compose.runtime.a1_2 mutableState) {
        this.item = item;
        this.onClick = onClick;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        return LiteSettingsScreenKt$LiteSettingsScreen$1$2.handleItemClick(this.item, this.onClick, this.state);
    }
}
