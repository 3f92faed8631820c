/*
 * Function2 whose five captures serve two targets chosen by $r8$classId. For id 0 the captures
 * become a String, a Function0, an i_2 and two ints, passed to
 * CurriculumScreenKt.CurriculumContent$lambda$21. Any other id treats the first two captures as
 * Function2 values for CenteredTextLayoutKt.a.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import androidx.compose.runtime.Composer;

import com.stripe.android.uicore.elements.CenteredTextLayoutKt;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class CurriculumTextContent implements Function2 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;
    /**
     * f$1 is typed as kotlin.Function, the common supertype, so the one field can hold either the
     * Function0 or the Function2 that the two branches need.
     */
    public final /* synthetic */ Function f$1;
    public final /* synthetic */ androidx.compose.ui.i_2 f$2;
    public final /* synthetic */ int f$3;
    public final /* synthetic */ int f$4;

    public /* synthetic */ CurriculumTextContent(Object obj, Function function, androidx.compose.ui.i_2 i_2Var, int i, int i2, int i3) {
        this.$r8$classId = i3;
        this.f$0 = obj;
        this.f$1 = function;
        this.f$2 = i_2Var;
        this.f$3 = i;
        this.f$4 = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                Object obj3 = this.f$0;
                Function obj4 = this.f$1;
                androidx.compose.ui.i_2 i_2Var = this.f$2;
                int i = this.f$3;
                int i2 = this.f$4;
                // This target takes the values in a different order from the fields: f$3, f$0,
                // f$2, f$1, then the Composer, then f$4, then the call-time int.
                return CurriculumScreenKt.CurriculumContent$lambda$21(i, (String) obj3, i_2Var, (Function0) obj4, (Composer) obj, i2, ((Integer) obj2).intValue());
            default:
                return CenteredTextLayoutKt.a((Function2) this.f$0, (Function2) this.f$1, this.f$2, this.f$3, this.f$4, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
