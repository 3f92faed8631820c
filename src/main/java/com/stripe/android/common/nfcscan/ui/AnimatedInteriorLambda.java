/*
 * A one-argument function that casts its argument to r_2 and returns NfcCoilAnimatedInteriorKt.d
 * for it.
 */
package com.stripe.android.common.nfcscan.ui;

import androidx.compose.animation.r_2;

import kotlin.jvm.functions.Function1;

public final class AnimatedInteriorLambda implements Function1 {
	@Override
	public final Object invoke(Object scope) {
		return NfcCoilAnimatedInteriorKt.d((r_2)scope);
	}
}
