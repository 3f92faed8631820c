/*
 * A two-argument function that casts both arguments to Float and forwards them, in order, to
 * CheckmarkKt.a.
 */
package com.stripe.android.common.nfcscan.ui;

import kotlin.jvm.functions.Function2;

public final class CheckmarkFloatLambda implements Function2 {
	@Override
	public final Object invoke(Object start, Object end) {
		return CheckmarkKt.a((Float)start, (Float)end);
	}
}
