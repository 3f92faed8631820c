/*
 * Runs one of two argument-free calls, chosen by the int given to the constructor, and returns its
 * result.
 */
package com.milerex.tracker.android.litehome;

import io.customer.messagingpush.di.DiGraphMessagingPushKt;

import kotlin.jvm.functions.Function0;

public final class LiteProfileOrMessagingLambda implements Function0 {
    public final int variant;

    public LiteProfileOrMessagingLambda(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Several lambdas share this class; the variant selects which one runs.
        switch (this.variant) {
            // Only 0 selects the profile retry call. Every other value, negatives included, falls
            // through to DiGraphMessagingPushKt.c().
            case 0:
                return LiteProfileScreenKt.profileErrorRetryNoOp();
            default:
                return DiGraphMessagingPushKt.c();
        }
    }
}
