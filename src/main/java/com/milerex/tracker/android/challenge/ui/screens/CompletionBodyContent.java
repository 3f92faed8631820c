/*
 * Function2 that captures a flag, a Context, a CoroutineScope and two h2_2 values. It forwards
 * them, with the call-time Composer and int, to CompletionScreenKt.CompletionBody$lambda$5.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import android.content.Context;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final /* synthetic */ class CompletionBodyContent implements Function2 {
    public final /* synthetic */ boolean f$0;
    public final /* synthetic */ Context f$1;
    public final /* synthetic */ CoroutineScope f$2;
    public final /* synthetic */ androidx.compose.runtime.h2_2 f$3;
    public final /* synthetic */ androidx.compose.runtime.h2_2 f$4;

    /**
     * Both h2_2 arguments have the same type, so only their position tells them apart when they
     * reach the target: the first becomes f$3 and the second f$4.
     */
    public /* synthetic */ CompletionBodyContent(boolean z, Context context, CoroutineScope coroutineScope, androidx.compose.runtime.h2_2 h2_2Var, androidx.compose.runtime.h2_2 h2_2Var2) {
        this.f$0 = z;
        this.f$1 = context;
        this.f$2 = coroutineScope;
        this.f$3 = h2_2Var;
        this.f$4 = h2_2Var2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        return CompletionScreenKt.CompletionBody$lambda$5(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, composer, intValue);
    }
}
