package com.stripe.android.common.nfcscan.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * Captures a boolean and an int, and forwards them to NfcCoilTextLayoutKt.a together with the
 * Composer and the int passed at invoke time.
 */
public final class NfcCoilTextLayoutLambda implements Function2 {
	public NfcCoilTextLayoutLambda(boolean enabled, int changed) {
		this.enabled = enabled;
		this.changed = changed;
	}

	@Override
	public final Object invoke(Object first, Object second) {
		Composer composer = (Composer)first;
		int intValue = (Integer)second;
		// The order here is changed first, then enabled, which is the reverse of the constructor
		// parameters.
		return NfcCoilTextLayoutKt.a(this.changed, this.enabled, composer, intValue);
	}

	public final boolean enabled;
	public final int changed;
}
