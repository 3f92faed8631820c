/*
 * When run, hands the captured state holder to cancelDestructiveAction and returns that call's
 * result; its field matches LiteSettingsStateLambda, but it calls a different helper.
 */
package com.milerex.tracker.android.litehome;

import kotlin.jvm.functions.Function0;

// LiteSettingsScreen Lambda
public final class LiteSettingsStateReader implements Function0 {

    public final androidx.compose.runtime.a1_2 state;

    public LiteSettingsStateReader(androidx.compose.runtime.a1_2 mutableState) {
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        return LiteSettingsScreenKt$LiteSettingsScreen$4.cancelDestructiveAction(this.state);
    }
}
