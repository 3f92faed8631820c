/*
 * Defers a no-argument call chosen by kind. Kind 0 reads the n2_2 target's Q state as layout
 * coordinates and returns the result of H(0L) wrapped in x0.c. Other kinds call
 * SingleChoiceDropdownUIKt.c with a Function0 target.
 */
package androidx.compose.foundation;

import androidx.compose.runtime.u4_2;

import com.stripe.android.uicore.elements.SingleChoiceDropdownUIKt;

import kotlin.jvm.functions.Function0;

public final class l2_2 implements Function0 {
    public final int p;
    public final Object B;

    public l2_2(Object target, int kind) {
        this.p = kind;
        this.B = target;
    }

    @Override
    public final Object invoke() {
        switch (this.p) {
            case 0:
                {
                    // Q is read through u4_2.getValue on each invoke, and the value it holds may
                    // be null.
                    androidx.compose.ui.layout.b0_2 coordinates = (androidx.compose.ui.layout.b0_2) ((u4_2) ((n2_2) this.B).Q).getValue();
                    // Falls back to the unspecified offset when there are no coordinates.
                    long position = coordinates != null ? coordinates.H(0L) : 9205357640488583168L;
                    return new x0.c(position);
                }
            default:
                return SingleChoiceDropdownUIKt.c((Function0) this.B);
        }
    }
}
