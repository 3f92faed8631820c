/*
 * Function0 whose behaviour depends on variant p. Variant 0 reads layout coordinates from the
 * state holder in B and returns them. Any other variant returns the result of
 * JourneyVideoSessionService.runSessionAction called on B.
 */
package androidx.compose.foundation.text.contextmenu.internal;

import androidx.compose.runtime.h2_2;

import checks.Errors;

import com.milerex.tracker.android.journey.service.JourneyVideoSessionService;

import kotlin.KotlinNothingValueException;
import kotlin.jvm.functions.Function0;

public final class o0_2 implements Function0 {
    public final int p;
    public final Object B;

    public o0_2(Object target, int variant) {
        this.p = variant;
        this.B = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.p) {
            case 0:
                androidx.compose.ui.layout.b0_2 coordinates = (androidx.compose.ui.layout.b0_2) ((h2_2) this.B).getValue();
                if (coordinates != null) {
                    return coordinates;
                }
                // A null value is reported with this message. KotlinNothingValueException is
                // thrown in case that call returns.
                Errors.throwIllegalState("Required value was null.");
                throw new KotlinNothingValueException();
            default:
                return JourneyVideoSessionService.runSessionAction((JourneyVideoSessionService) this.B);
        }
    }
}
