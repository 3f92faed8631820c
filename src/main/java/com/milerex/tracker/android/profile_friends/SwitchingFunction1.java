/*
 * Single-argument Function1 class that picks its behaviour by the id fixed at construction. Each
 * branch casts the untyped argument to the type its target expects.
 */
package com.milerex.tracker.android.profile_friends;

import com.stripe.android.networking.StripeApiRepository;

import kotlin.Result;
import kotlin.jvm.functions.Function1;

public final class SwitchingFunction1 implements Function1 {
    // Selects which of the shared function bodies this instance runs
    public final int functionId;

    public SwitchingFunction1(int functionId) {
        this.functionId = functionId;
    }

    @Override
    public final Object invoke(Object obj) {
        // Id 0 expects a ProfileUiItem.Streak, while every other id expects a kotlin.Result. An
        // argument of the wrong type throws ClassCastException; null passes through either cast.
        switch (this.functionId) {
            case 0:
                return FriendsDetail.ignoreStreakSelection((ProfileUiItem.Streak) obj);
            default:
                return StripeApiRepository.E((Result) obj);
        }
    }
}
