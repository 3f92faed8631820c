/*
 * Function2 that captures a CurriculumUi and an int. It forwards both, with the call-time Composer
 * and int, to CurriculumScreenKt.CurriculumContent$lambda$19$lambda$16$lambda$15.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.challenge.data.CurriculumUi;

import kotlin.jvm.functions.Function2;

public final /* synthetic */ class CurriculumDayContent implements Function2 {
    public final /* synthetic */ CurriculumUi f$0;
    public final /* synthetic */ int f$1;

    public /* synthetic */ CurriculumDayContent(CurriculumUi curriculumUi, int i) {
        this.f$0 = curriculumUi;
        this.f$1 = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (Composer) obj;
        // A null second argument throws NullPointerException on unboxing, before the target is
        // reached.
        int intValue = ((Integer) obj2).intValue();
        return CurriculumScreenKt.CurriculumContent$lambda$19$lambda$16$lambda$15(this.f$0, this.f$1, composer, intValue);
    }
}
