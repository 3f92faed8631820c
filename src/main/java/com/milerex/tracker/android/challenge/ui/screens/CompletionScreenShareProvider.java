/*
 * Captures a Context, two a1_2 values and a CoroutineScope. On invoke it passes them to
 * CompletionScreenKt$CompletionScreen$4$2.share and returns that call's result.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import android.content.Context;

import androidx.compose.runtime.a1_2;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class CompletionScreenShareProvider implements Function0 {
    public final Context context;
    public final a1_2 bonusState;
    public final a1_2 shareState;
    public final CoroutineScope scope;



    public CompletionScreenShareProvider(Context context, a1_2 bonusState, a1_2 shareState, CoroutineScope scope) {
        this.context = context;
        this.bonusState = bonusState;
        this.shareState = shareState;
        this.scope = scope;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The CoroutineScope is only passed along, and nothing is launched in this class. Any
        // coroutine started through that scope is bound to the scope's cancellation.
        return CompletionScreenKt$CompletionScreen$4$2.share(this.context, this.bonusState, this.shareState, this.scope);
    }
}
