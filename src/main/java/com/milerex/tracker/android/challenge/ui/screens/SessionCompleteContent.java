/*
 * Function2 that captures a single int and forwards it, with the call-time Composer and int, to
 * SessionCompleteScreenKt.SessionCompleteScreen$lambda$14.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final /* synthetic */ class SessionCompleteContent implements Function2 {
    public final /* synthetic */ int f$0;

    public /* synthetic */ SessionCompleteContent(int i) {
        this.f$0 = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (Composer) obj;
        // A null second argument throws NullPointerException here on unboxing.
        int intValue = ((Integer) obj2).intValue();
        return SessionCompleteScreenKt.SessionCompleteScreen$lambda$14(this.f$0, composer, intValue);
    }
}
