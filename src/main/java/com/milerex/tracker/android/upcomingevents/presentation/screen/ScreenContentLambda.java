/*
 * Packs one of two composable calls into a two-argument Kotlin function that receives a Composer
 * and a boxed Integer. The kind field picks the branch, target is the object passed first to the
 * chosen call, and flags is forwarded unchanged as its second argument.
 */
package com.milerex.tracker.android.upcomingevents.presentation.screen;

import androidx.compose.runtime.Composer;

import com.milerex.tracker.android.upcomingevents.presentation.viewmodel.CheckoutViewModel;
import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.CvcRecollectionInteractor;
import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.CvcRecollectionScreenKt;

import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    // Selects which composable this lambda calls: 0 for the Razorpay checkout, otherwise the CVC recollection screen.
    public final int kind;
    public final Object target;
    public final int flags;

    /**
     * Argument order differs from field order: the first int becomes flags and the second becomes
     * kind, so new ScreenContentLambda(f, 0, vm) builds the checkout branch.
     */
    public ScreenContentLambda(int i, int i2, Object obj) {
        this.kind = i2;
        this.target = obj;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return RazorpayCheckoutHandlerKt.invokeRazorpayCheckoutHandler((CheckoutViewModel) this.target, this.flags, (Composer) obj, ((Integer) obj2).intValue());
            // Any kind other than 0 lands here, so target must be a CvcRecollectionInteractor or
            // the cast throws ClassCastException.
            default:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                CvcRecollectionInteractor interactor = (CvcRecollectionInteractor) this.target;
                return CvcRecollectionScreenKt.n(interactor, this.flags, composer, intValue);
        }
    }
}
