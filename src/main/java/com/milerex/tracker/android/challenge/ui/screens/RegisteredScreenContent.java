/*
 * Function2 that captures an AppViewModel, a String and two ints. It forwards them, with the
 * call-time Composer and int, to RegisteredScreenKt.RegisteredScreen$lambda$9, in the same shape
 * as CompletionHeaderContent.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.challenge.ui.AppViewModel;

import kotlin.jvm.functions.Function2;

public final /* synthetic */ class RegisteredScreenContent implements Function2 {
    public final /* synthetic */ AppViewModel f$0;
    public final /* synthetic */ String f$1;
    public final /* synthetic */ int f$2;
    public final /* synthetic */ int f$3;

    public /* synthetic */ RegisteredScreenContent(AppViewModel appViewModel, String str, int i, int i2) {
        this.f$0 = appViewModel;
        this.f$1 = str;
        this.f$2 = i;
        this.f$3 = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (Composer) obj;
        // The target receives three ints in this order: f$2, then f$3, then this call-time value.
        int intValue = ((Integer) obj2).intValue();
        return RegisteredScreenKt.RegisteredScreen$lambda$9(this.f$0, this.f$1, this.f$2, this.f$3, composer, intValue);
    }
}
