/*
 * Function2 that captures a single int and passes it to
 * CurriculumScreenKt.CurriculumContent$lambda$30$lambda$29, followed by the call-time Composer and
 * int.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final /* synthetic */ class CurriculumEmptyContent implements Function2 {
    public final /* synthetic */ int f$0;

    public /* synthetic */ CurriculumEmptyContent(int i) {
        this.f$0 = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (Composer) obj;
        // The captured f$0 and this call-time int stay distinct arguments, with the captured one
        // first.
        int intValue = ((Integer) obj2).intValue();
        return CurriculumScreenKt.CurriculumContent$lambda$30$lambda$29(this.f$0, composer, intValue);
    }
}
