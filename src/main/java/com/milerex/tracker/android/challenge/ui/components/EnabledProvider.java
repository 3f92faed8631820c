/*
 * Zero-argument action that pairs a boolean with an a1_2 value and passes both to
 * ComponentsKt.setDialogVisible each time it is invoked.
 */
package com.milerex.tracker.android.challenge.ui.components;

import androidx.compose.runtime.a1_2;

import kotlin.jvm.functions.Function0;

public final class EnabledProvider implements Function0 {
    public final boolean enabled;
    public final a1_2 state;

    public EnabledProvider(boolean enabled, a1_2 state) {
        this.enabled = enabled;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Returns exactly what setDialogVisible returns.
        return ComponentsKt.setDialogVisible(this.enabled, this.state);
    }
}
