package com.stripe.android.common.nfcscan.ui;

import com.milerex.tracker.android.dashboard.network.RetrofitBuilder;

import kotlin.jvm.functions.Function0;

/**
 * A no-argument function whose body is chosen by index. Index 0 returns PulseRingsKt.b().
 */
public final class DefaultValueLambda implements Function0 {
	// Selects which of the shared bodies runs.
	public final int index;

	public DefaultValueLambda(int index) {
		this.index = index;
	}

	@Override
	public final Object invoke() {
		switch (this.index) {
			case 0:
				return PulseRingsKt.b();
			// Any index other than 0 returns RetrofitBuilder.createInstance().
			default:
				return RetrofitBuilder.createInstance();
		}
	}
}
