/*
 * Stateless function that casts its argument to ChallengeListItem and returns
 * LiteNoInternetScreenKt.noInternetStateOf for it.
 */
package com.milerex.tracker.android.litehome;

import kotlin.jvm.functions.Function1;

import model.ChallengeListItem;

public final class LiteNoInternetStateCallback implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return LiteNoInternetScreenKt.noInternetStateOf((ChallengeListItem) obj);
    }
}
