/*
 * Function0 whose result depends on the kind code fixed at construction. Kind 0 returns
 * App.applyDefaultNightMode(), and every other value, negative ones included, returns
 * CardNumberEditText.C().
 */
package com.milerex.tracker.android;

import com.stripe.android.view.CardNumberEditText;

import kotlin.jvm.functions.Function0;

public final class AppEOrCardNumberInvoker implements Function0 {
    public final int kind;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return App.applyDefaultNightMode();
            default:
                return CardNumberEditText.C();
        }
    }

    public AppEOrCardNumberInvoker(int i) {
        this.kind = i;
    }
}
