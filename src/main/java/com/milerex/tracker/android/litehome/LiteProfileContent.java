/*
 * Captures a LiteViewModel and $$changed so LiteProfileScreenKt.profileContent can be called again
 * with them; the Composer and Integer arrive from the caller and are cast before forwarding.
 */
package com.milerex.tracker.android.litehome;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import state.LiteViewModel;

public final class LiteProfileContent implements Function2 {
    public final int $$changed;
    public final LiteViewModel $state;

    public LiteProfileContent(LiteViewModel liteViewModel, int i) {
        this.$state = liteViewModel;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return LiteProfileScreenKt.profileContent(this.$state, this.$$changed, (Composer) obj, (Integer) obj2);
    }
}
