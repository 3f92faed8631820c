/*
 * Function1 whose behaviour depends on variant p. Variant 0 casts the value to layout coordinates,
 * stores it in the state holder B and returns Unit. Every other variant passes B as the view model
 * and the value as a String to WhereFromSheetKt.onOptionSelected and returns that result.
 */
package androidx.compose.foundation.text.contextmenu.internal;

import androidx.compose.runtime.h2_2;

import com.milerex.tracker.android.upcomingevents.presentation.screen.WhereFromSheetKt;
import com.milerex.tracker.android.upcomingevents.presentation.viewmodel.UpcomingEventsDemoViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class o_2 implements Function1 {
    public final int p;
    public final Object B;

    public o_2(Object target, int variant) {
        this.p = variant;
        this.B = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        switch (this.p) {
            case 0:
                ((h2_2) this.B).setValue((androidx.compose.ui.layout.b0_2) value);
                return Unit.INSTANCE;
            default:
                return WhereFromSheetKt.onOptionSelected((UpcomingEventsDemoViewModel) this.B, (String) value);
        }
    }
}
