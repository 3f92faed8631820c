/*
 * Function3 that captures a CompletionCertificate, an a0_2 value from the text font package and a
 * long. It forwards them to a nested CompletionContent lambda in CompletionScreenKt, together with
 * three call-time arguments: a y.v_2 value, a Composer and an int.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.challenge.data.api.CompletionCertificate;

import kotlin.jvm.functions.Function3;

public final /* synthetic */ class CompletionCertificateContent implements Function3 {
    public final /* synthetic */ CompletionCertificate f$0;
    public final /* synthetic */ androidx.compose.ui.text.font.a0_2 f$1;
    public final /* synthetic */ long f$2;

    public /* synthetic */ CompletionCertificateContent(CompletionCertificate completionCertificate, androidx.compose.ui.text.font.a0_2 a0_2Var, long j) {
        this.f$0 = completionCertificate;
        this.f$1 = a0_2Var;
        this.f$2 = j;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The target takes the captures first, then this y.v_2 value, then the Composer and the
        // int.
        y.v_2 v_2Var = (y.v_2) obj;
        androidx.compose.runtime.Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        return CompletionScreenKt.CompletionContent$lambda$39$lambda$36$lambda$35$lambda$34(this.f$0, this.f$1, this.f$2, v_2Var, composer, intValue);
    }
}
