/*
 * Wraps one of two composable calls behind a single two-argument function, chosen by which
 * constructor built it. The first constructor sets variant 0 and stores an e5_2 state for
 * invokeContinueButton$lambda$31. The second sets variant 1 and stores a PrimaryButton.State for
 * GooglePayButtonKt.c. invoke supplies the Composer and the unboxed Integer to whichever call was
 * chosen.
 */
package com.milerex.tracker.android.onboarding.mode;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.e5_2;
import androidx.compose.ui.Modifier;

import com.stripe.android.paymentsheet.ui.GooglePayButtonKt;
import com.stripe.android.paymentsheet.ui.PrimaryButton;

import kotlin.jvm.functions.Function2;

public final class SelectLiteOrProButtonLambda implements Function2 {
    // Selects which body invoke() runs.
    public final int variant;
    /**
     * Typed Object because it holds an e5_2 for variant 0 and a PrimaryButton.State otherwise. The
     * cast in invoke depends on variant and target being set together by one constructor.
     */
    public final Object target;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    public SelectLiteOrProButtonLambda(e5_2 state, Modifier modifier, int changed, int defaults) {
        this.variant = 0;
        this.target = state;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Told apart from the other constructor by parameter order: a Modifier first selects this
     * variant 1 overload.
     */
    public SelectLiteOrProButtonLambda(Modifier modifier, PrimaryButton.State state, int changed, int defaults) {
        this.variant = 1;
        this.modifier = modifier;
        this.target = state;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                return SelectLiteOrProScreenKt.invokeContinueButton$lambda$31((e5_2) this.target, this.modifier, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            // Every variant except 0 lands here, so only values built by the second constructor
            // should reach this branch.
            default:
                return GooglePayButtonKt.c(this.modifier, (PrimaryButton.State) this.target, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
