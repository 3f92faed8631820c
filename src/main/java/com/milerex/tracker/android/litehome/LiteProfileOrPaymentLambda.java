/*
 * Applies one of two single-argument calls chosen by the stored variant, using two captured
 * objects whose types depend on that variant. Both are held as Object and cast only inside invoke.
 * A mismatch between variant and captured types therefore surfaces as ClassCastException at call
 * time, not at construction.
 */
package com.milerex.tracker.android.litehome;

import androidx.compose.runtime.e5_2;

import com.milerex.tracker.android.litehome.data.LiteLevelBlock;
import com.stripe.android.ui.core.elements.SetAsDefaultPaymentMethodController;
import com.stripe.android.ui.core.elements.SetAsDefaultPaymentMethodElementUIKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LiteProfileOrPaymentLambda implements Function1 {
    public final int variant;
    public final Object primary;
    public final Object secondary;

    public LiteProfileOrPaymentLambda(int i, Object obj, Object obj2) {
        this.variant = i;
        this.primary = obj;
        this.secondary = obj2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Several lambdas share this class; the variant selects which one runs.
        switch (this.variant) {
            // With 0, primary must be a Function2 and secondary a LiteLevelBlock, and the argument
            // is cast to String. Any other variant expects a SetAsDefaultPaymentMethodController,
            // an e5_2 and a Boolean.
            case 0:
                return LiteProfileScreenKt.invokeOptionSelected((Function2) this.primary, (LiteLevelBlock) this.secondary, (String) obj);
            default:
                return SetAsDefaultPaymentMethodElementUIKt.b((SetAsDefaultPaymentMethodController) this.primary, (e5_2) this.secondary, (Boolean) obj);
        }
    }
}
