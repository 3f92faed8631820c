package com.stripe.android.common.nfcscan.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import retain.Retainer;
import retain.RetainerHost;

/**
 * Captures a host and a key, and passes them with the content function, Composer and int it
 * receives to StateRetainerKt.b.
 */
public final class StateRetainerLambda implements Function3 {
	/**
	 * The host is stored in a field typed Retainer, so RetainerHost has to be assignable to
	 * Retainer for this to compile.
	 */
	public StateRetainerLambda(RetainerHost host, String retainerKey) {
		this.receiver = host;
		this.retainerKey = retainerKey;
	}

	@Override
	public final Object invoke(Object first, Object second, Object third) {
		Function2 content = (Function2)first;
		Composer composer = (Composer)second;
		int intValue = (Integer)third;
		// The three arguments are cast in order to Function2, Composer and Integer, and the
		// Integer is unboxed.
		return StateRetainerKt.b(this.receiver, this.retainerKey, content, composer, intValue);
	}

	public final Retainer receiver;
	public final String retainerKey;
}
