/*
 * Function2 that captures an AppViewModel, a String and two ints. It forwards them, with the
 * call-time Composer and int, to CompletionScreenKt.CompletionScreen$lambda$7.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.challenge.ui.AppViewModel;

import kotlin.jvm.functions.Function2;

public final /* synthetic */ class CompletionHeaderContent implements Function2 {
    public final /* synthetic */ AppViewModel f$0;
    public final /* synthetic */ String f$1;
    public final /* synthetic */ int f$2;
    public final /* synthetic */ int f$3;

    public /* synthetic */ CompletionHeaderContent(AppViewModel appViewModel, String str, int i, int i2) {
        this.f$0 = appViewModel;
        this.f$1 = str;
        this.f$2 = i;
        this.f$3 = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (Composer) obj;
        // The target receives three ints in this order: the two captured ones first, then the
        // call-time value.
        int intValue = ((Integer) obj2).intValue();
        return CompletionScreenKt.CompletionScreen$lambda$7(this.f$0, this.f$1, this.f$2, this.f$3, composer, intValue);
    }
}
