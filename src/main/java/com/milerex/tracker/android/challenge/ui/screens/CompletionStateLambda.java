/*
 * Zero-argument function that captures a Function0 and an h2_2. Each time it is invoked it passes
 * both, unchanged, to a nested CompletionContent lambda in CompletionScreenKt and returns whatever
 * that lambda returns.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class CompletionStateLambda implements Function0 {
    public final /* synthetic */ Function0 f$0;
    public final /* synthetic */ androidx.compose.runtime.h2_2 f$1;

    public /* synthetic */ CompletionStateLambda(Function0 function0, androidx.compose.runtime.h2_2 h2_2Var) {
        this.f$0 = function0;
        this.f$1 = h2_2Var;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return CompletionScreenKt.CompletionContent$lambda$7$lambda$5$lambda$4(this.f$0, this.f$1);
    }
}
