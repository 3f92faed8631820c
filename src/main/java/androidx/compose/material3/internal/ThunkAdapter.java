/*
 * A Function0 that acts as one of two lambdas, chosen by selector. Selector 0 computes how far a
 * b0_2 state's g() value lies between the positions e().c gives for its g and i values, snapped to
 * the range 0 to 1. Any other selector passes target to SignupNavGraphKt.onSignupAction.
 */
package androidx.compose.material3.internal;

import androidx.compose.runtime.u4_2;

import com.milerex.tracker.android.signup.ui.SignupNavGraphKt;

import kotlin.jvm.functions.Function0;

public final class ThunkAdapter implements Function0 {
    public final int selector;
    public final Object target;

    public ThunkAdapter(Object obj, int i) {
        this.selector = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                b0_2 state = (b0_2) this.target;
                float start = state.e().c(((u4_2) state.g).getValue());
                float distance = state.e().c(state.i.getValue()) - start;
                float abs = Math.abs(distance);
                // When start and end coincide, or their difference is NaN, the division below is
                // skipped and the result is 1.
                if (Float.isNaN(abs) || abs <= 1.0E-6f) {
                    return Float.valueOf(1.0f);
                }
                // Example: start 100, end 300 and g() 150 give 50 / 200 = 0.25. A reversed range
                // of 300 to 100 with g() 250 also gives -50 / -200 = 0.25.
                float progress = (state.g() - start) / distance;
                // Values below 0 snap to 0 and values above 1 snap to 1, but a NaN progress fails
                // both tests and is returned as NaN.
                if (progress < 1.0E-6f) {
                    return Float.valueOf(0.0f);
                }
                if (progress > 0.999999f) {
                    return Float.valueOf(1.0f);
                }
                return Float.valueOf(progress);
            default:
                return SignupNavGraphKt.onSignupAction((y5.m0_2) this.target);
        }
    }
}
