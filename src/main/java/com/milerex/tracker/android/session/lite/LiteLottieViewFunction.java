/*
 * Function that takes a LottieAnimationView and passes it to the screen's view update routine; any
 * other argument type fails the cast.
 */
package com.milerex.tracker.android.session.lite;

import com.airbnb.lottie.LottieAnimationView;

import kotlin.jvm.functions.Function1;

public final class LiteLottieViewFunction implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return LiteSessionConfirmationScreenKt.updateAnimationView((LottieAnimationView) obj);
    }
}
