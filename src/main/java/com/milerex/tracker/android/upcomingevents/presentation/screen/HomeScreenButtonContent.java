/*
 * Lets HomeScreenKt.SettingRow be invoked later as a Function2 by storing its title, click action
 * and change mask.
 */
package com.milerex.tracker.android.upcomingevents.presentation.screen;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class HomeScreenButtonContent implements Function2 {
    public final String title;
    public final Function0 onClick;
    public final int changed;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        return HomeScreenKt.SettingRow(this.title, this.onClick, this.changed, (Composer) composerArg, ((Integer) changedArg).intValue());
    }

    /**
     * The constructor takes changed before onClick, while SettingRow receives onClick before
     * changed, so a call site must follow this order and not the delegate's.
     */
    public HomeScreenButtonContent(String title, int changed, Function0 onClick) {
        this.title = title;
        this.onClick = onClick;
        this.changed = changed;
    }
}
