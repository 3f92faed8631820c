/*
 * A single Function1 class that acts as one of two lambdas, chosen by selector at construction.
 * Selector 0 treats target as a float state and copies its current value into the argument's
 * alpha, returning Unit. Any other selector passes the string argument and target, as a Function1,
 * to SignupComponentsKt.onSignupInputChange and returns its result.
 */
package androidx.compose.material3.internal;

import androidx.compose.runtime.e5_2;

import com.milerex.tracker.android.signup.ui.components.SignupComponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SwitchingFunction1 implements Function1 {
    public final int selector;
    public final Object target;

    public SwitchingFunction1(Object obj, int i) {
        this.selector = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Only 0 is matched explicitly; every nonzero selector takes the default branch, and
        // target must have the type that branch expects or the cast fails.
        switch (this.selector) {
            case 0:
                ((androidx.compose.ui.graphics.w1_2) obj).setAlpha(((Number) ((e5_2) this.target).getValue()).floatValue());
                return Unit.INSTANCE;
            default:
                return SignupComponentsKt.onSignupInputChange((String) obj, (Function1) this.target);
        }
    }
}
