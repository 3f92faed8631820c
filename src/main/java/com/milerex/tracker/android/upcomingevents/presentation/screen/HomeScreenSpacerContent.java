/*
 * Stores a float and a change mask so that HomeScreenKt.SettingsPill$lambda$0 can be invoked later
 * as a Function2 taking only a Composer and a boxed mask, which must be a non-null Integer.
 */
package com.milerex.tracker.android.upcomingevents.presentation.screen;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class HomeScreenSpacerContent implements Function2 {
    public final float elevation;
    public final int changed;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        return HomeScreenKt.SettingsPill$lambda$0(this.elevation, this.changed, (Composer) composerArg, ((Integer) changedArg).intValue());
    }

    public HomeScreenSpacerContent(float elevation, int changed) {
        this.elevation = elevation;
        this.changed = changed;
    }
}
