/*
 * Function2 that captures two Strings and an int. It passes them in that order, followed by the
 * call-time Composer and int, to RegisteredScreenKt.RegisteredScreen$lambda$6$lambda$5.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final /* synthetic */ class RegisteredTitleContent implements Function2 {
    public final /* synthetic */ String f$0;
    public final /* synthetic */ String f$1;
    public final /* synthetic */ int f$2;

    /**
     * The two Strings are told apart only by position, with str stored first as f$0.
     */
    public /* synthetic */ RegisteredTitleContent(String str, String str2, int i) {
        this.f$0 = str;
        this.f$1 = str2;
        this.f$2 = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        return RegisteredScreenKt.RegisteredScreen$lambda$6$lambda$5(this.f$0, this.f$1, this.f$2, composer, intValue);
    }
}
