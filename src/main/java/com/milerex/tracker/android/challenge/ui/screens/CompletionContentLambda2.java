/*
 * Function2 over one captured value that dispatches on $r8$classId. Id 0 passes the value, with
 * the Composer and int, to CompletionScreenKt.CompletionContent$lambda$13. Any other id casts the
 * value back to h2_2 for LiteSettingsScreenKt.CancelButton$lambda$22.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.e5_2;

import com.milerex.tracker.android.litehome.LiteSettingsScreenKt;

import kotlin.jvm.functions.Function2;

public final /* synthetic */ class CompletionContentLambda2 implements Function2 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ e5_2 f$0;

    /**
     * The constructor takes an h2_2 but stores it in a field of type e5_2. The id-0 path therefore
     * receives it as an e5_2, and the other path has to cast it back.
     */
    public /* synthetic */ CompletionContentLambda2(androidx.compose.runtime.h2_2 h2_2Var, int i) {
        this.$r8$classId = i;
        this.f$0 = h2_2Var;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return CompletionScreenKt.CompletionContent$lambda$13(this.f$0, composer, intValue);
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return LiteSettingsScreenKt.CancelButton$lambda$22((androidx.compose.runtime.h2_2) this.f$0, composer2, intValue2);
        }
    }
}
