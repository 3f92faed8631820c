/*
 * A Function0 that acts as one of two lambdas, chosen by selector. Selector 0 returns a pair made
 * of a b0_2 target's e() value and the current value of its h field. Any other selector passes
 * target, as a y5.m0_2, to SignupNavGraphKt.onSignupSecondaryAction.
 */
package androidx.compose.material3.internal;

import com.milerex.tracker.android.signup.ui.SignupNavGraphKt;

import kotlin.TuplesKt;
import kotlin.jvm.functions.Function0;

public final class SwitchingPairSupplier implements Function0 {
    public final int selector;
    public final Object target;

    public SwitchingPairSupplier(Object obj, int i) {
        this.selector = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                b0_2 state = (b0_2) this.target;
                // Both parts are read at the time of the call, so the pair is a snapshot and does
                // not follow later changes.
                return TuplesKt.to(state.e(), state.h.getValue());
            default:
                return SignupNavGraphKt.onSignupSecondaryAction((y5.m0_2) this.target);
        }
    }
}
