/*
 * No-argument action with two constructors; each fixes kind and fills three generic slots plus a
 * coroutine scope. Invoke casts the slots back to the types its constructor stored. Kind 0 reaches
 * CompletionScreenKt.downloadCertificate, and kind 1 reaches WalletScreenKt.o.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import android.content.Context;

import com.stripe.android.link.ui.wallet.WalletScreenKt;
import com.stripe.android.model.ConsumerPaymentDetails;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class CompletionContextSupplier implements Function0 {

    // Selects the body: 0 for the completion screen, anything else the wallet screen.
    public final int kind;
    /**
     * The slot meanings depend on the constructor. For kind 0, first is a Context and second and
     * third are h2_2 states. For kind 1, first and second are Function1 values and third is the
     * payment details.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final CoroutineScope scope;

    public CompletionContextSupplier(Context context, androidx.compose.runtime.h2_2 firstState, androidx.compose.runtime.h2_2 secondState, CoroutineScope coroutineScope) {
        this.kind = 0;
        this.first = context;
        this.second = firstState;
        this.third = secondState;
        this.scope = coroutineScope;
    }

    /**
     * Kind is set to 1 here, and the default branch is only reachable through this constructor.
     * For example, the arguments (scope, f, g, d) are stored as scope, first=f, second=g and
     * third=d.
     */
    public CompletionContextSupplier(CoroutineScope coroutineScope, Function1 function1, Function1 function12, ConsumerPaymentDetails.PaymentDetails details) {
        this.kind = 1;
        this.scope = coroutineScope;
        this.first = function1;
        this.second = function12;
        this.third = details;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return CompletionScreenKt.downloadCertificate((Context) first, (androidx.compose.runtime.h2_2) second, (androidx.compose.runtime.h2_2) third, scope);
            default:
                return WalletScreenKt.o(scope, (Function1) first, (Function1) second, (ConsumerPaymentDetails.PaymentDetails) third);
        }
    }
}
