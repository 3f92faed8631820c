/*
 * Function3 that captures a String and a zero-argument callback. It forwards them, with a
 * call-time y.q_2 value, a Composer and an int, to a nested CompletionContent lambda in
 * CompletionScreenKt.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final /* synthetic */ class CompletionSharePanel implements Function3 {
    public final /* synthetic */ String f$0;
    public final /* synthetic */ Function0 f$1;

    public /* synthetic */ CompletionSharePanel(String str, Function0 function0) {
        this.f$0 = str;
        this.f$1 = function0;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Each call-time argument is cast here, so a value of the wrong type throws
        // ClassCastException before the target runs.
        y.q_2 q_2Var = (y.q_2) obj;
        androidx.compose.runtime.Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        return CompletionScreenKt.CompletionContent$lambda$18$lambda$17$lambda$16(this.f$0, this.f$1, q_2Var, composer, intValue);
    }
}
