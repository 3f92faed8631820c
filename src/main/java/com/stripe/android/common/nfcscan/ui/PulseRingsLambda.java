package com.stripe.android.common.nfcscan.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * Captures the pulse ring settings and replays them into PulseRingsKt.d each time it is invoked
 * with a Composer and an int.
 */
public final class PulseRingsLambda implements Function2 {
	/**
	 * The constructor takes changed first, but the call below passes phase, start time and
	 * duration first and changed last, so the field names are what line them up.
	 */
	public PulseRingsLambda(int changed, long startTime, float animationInitialPhase, float doneAnimatingAfterMillis) {
		this.animationInitialPhase = animationInitialPhase;
		this.startTime = startTime;
		this.doneAnimatingAfterMillis = doneAnimatingAfterMillis;
		this.changed = changed;
	}

	@Override
	public final Object invoke(Object first, Object second) {
		Composer composer = (Composer)first;
		int intValue = (Integer)second;
		// startTime stays a long and the other two settings stay floats, matching the order
		// PulseRingsKt.d receives.
		return PulseRingsKt.d(this.animationInitialPhase, this.startTime, this.doneAnimatingAfterMillis, this.changed, composer, intValue);
	}

	public final float animationInitialPhase;
	public final long startTime;
	public final float doneAnimatingAfterMillis;
	public final int changed;
}
