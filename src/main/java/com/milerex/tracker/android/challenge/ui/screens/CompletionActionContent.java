/*
 * Function2 that captures a CompletionCertificate, a one-argument callback, a zero-argument
 * callback and two ints. Each call unpacks a Composer and an int and calls
 * CompletionScreenKt.CompletionContent$lambda$26, with the captures first and the call-time pair
 * last.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.challenge.data.api.CompletionCertificate;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class CompletionActionContent implements Function2 {
    public final /* synthetic */ CompletionCertificate f$0;
    public final /* synthetic */ Function1 f$1;
    public final /* synthetic */ Function0 f$2;
    public final /* synthetic */ int f$3;
    public final /* synthetic */ int f$4;

    /**
     * The two ints are stored in the given order as f$3 and f$4 and forwarded in that order, so
     * swapping them at the call site changes what the target receives.
     */
    public /* synthetic */ CompletionActionContent(CompletionCertificate completionCertificate, Function1 function1, Function0 function0, int i, int i2) {
        this.f$0 = completionCertificate;
        this.f$1 = function1;
        this.f$2 = function0;
        this.f$3 = i;
        this.f$4 = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        return CompletionScreenKt.CompletionContent$lambda$26(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, composer, intValue);
    }
}
