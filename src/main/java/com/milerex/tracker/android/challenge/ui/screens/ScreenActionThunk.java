/*
 * Binds one receiver and a selector, and on invoke casts the receiver for one of three static
 * calls: selector 0 hands a Function0 to CompletionScreenKt.invokeBonusAction, selector 1 an h2_2
 * to FullScreenContentKt.b, and any other value a PaymentAuthWebViewActivity.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import androidx.compose.runtime.h2_2;

import com.stripe.android.link.ui.FullScreenContentKt;
import com.stripe.android.view.PaymentAuthWebViewActivity;

import kotlin.jvm.functions.Function0;

/** Lambda thunk fanning out to different implementations based on index. */
public final class ScreenActionThunk implements Function0 {
    public final int selector;
    public final Object target;

    public ScreenActionThunk(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return CompletionScreenKt.invokeBonusAction((Function0) this.target);
            case 1:
                return FullScreenContentKt.b((h2_2) this.target);
            // Reached by selector 2 and any value other than 0 or 1.
            default:
                return PaymentAuthWebViewActivity.z((PaymentAuthWebViewActivity) this.target);
        }
    }
}
