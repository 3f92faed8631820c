/*
 * A Function0 that acts as one of two lambdas, chosen by selector. Selector 0 returns the e()
 * value of a b0_2 target. Any other selector hands target, as a Function0, to
 * CompletionScreenKt.onCompletionAction and returns its result.
 */
package androidx.compose.material3.internal;

import com.milerex.tracker.android.challenge.ui.screens.CompletionScreenKt;

import kotlin.jvm.functions.Function0;

public final class SwitchingGetter implements Function0 {
    public final int selector;
    public final Object target;

    public SwitchingGetter(Object obj, int i) {
        this.selector = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every nonzero selector falls to the default branch, which requires target to be a
        // Function0.
        switch (this.selector) {
            case 0:
                return ((b0_2) this.target).e();
            default:
                return CompletionScreenKt.onCompletionAction((Function0) this.target);
        }
    }
}
