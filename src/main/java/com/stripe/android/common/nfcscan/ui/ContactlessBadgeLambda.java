/*
 * Holds a Modifier and two int values, and replays them into one of two composable bodies when it
 * is invoked with a Composer and an int. The index field, fixed at construction, picks which body
 * runs.
 */
package com.stripe.android.common.nfcscan.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.stripe.android.paymentsheet.ui.SelectedBadgeKt;

import kotlin.jvm.functions.Function2;

public final class ContactlessBadgeLambda implements Function2 {
	public ContactlessBadgeLambda(Modifier modifier, int changed, int defaults, int index) {
		this.index = index;
		this.modifier = modifier;
		this.changed = changed;
		this.defaults = defaults;
	}

	@Override
	public final Object invoke(Object first, Object second) {
		int index = this.index;
		Composer composer = (Composer)first;
		// The second argument is unboxed, so a null here would throw NullPointerException.
		int intValue = (Integer)second;
		// Index 0 runs NfcCoilContactlessIconKt.d. Every other value, not just 1, falls through to
		// SelectedBadgeKt.a with the same captured arguments.
		switch(index){
			case 0:
				return NfcCoilContactlessIconKt.d(this.modifier, this.changed, this.defaults, composer, intValue);
			default:
				return SelectedBadgeKt.a(this.modifier, this.changed, this.defaults, composer, intValue);
		}
	}

	// Selects which of the shared bodies runs.
	public final int index;
	public final Modifier modifier;
	public final int changed;
	public final int defaults;
}
