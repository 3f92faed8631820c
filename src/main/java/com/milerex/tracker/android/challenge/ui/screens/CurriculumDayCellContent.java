/*
 * Function2 that captures a DayUi, two flags, a Function0 and an int. It forwards them, with the
 * call-time Composer and int, to a deeply nested CurriculumContent lambda in CurriculumScreenKt.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.challenge.data.DayUi;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class CurriculumDayCellContent implements Function2 {
    public final /* synthetic */ DayUi f$0;
    public final /* synthetic */ boolean f$1;
    public final /* synthetic */ boolean f$2;
    public final /* synthetic */ Function0 f$3;
    public final /* synthetic */ int f$4;

    /**
     * The two booleans are told apart only by position. The first is stored in f$1 and the second
     * in f$2, and they keep that order when forwarded.
     */
    public /* synthetic */ CurriculumDayCellContent(DayUi dayUi, boolean z, boolean z2, Function0 function0, int i) {
        this.f$0 = dayUi;
        this.f$1 = z;
        this.f$2 = z2;
        this.f$3 = function0;
        this.f$4 = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        return CurriculumScreenKt.CurriculumContent$lambda$19$lambda$16$lambda$14$lambda$13$lambda$12(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, composer, intValue);
    }
}
