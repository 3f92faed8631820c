/*
 * Turns two composable calls into one two-argument Kotlin function object. The constructor fixes a
 * kind and a captured target, and invoke casts its arguments to Composer and Integer before it
 * delegates.
 */
package com.stripe.android.paymentelement.embedded.sheet;

import androidx.compose.runtime.Composer;

import com.stripe.android.model.CardBrand;
import com.stripe.android.paymentsheet.ui.CardDetailsUIKt;

import kotlin.jvm.functions.Function2;

// Shared lambda class; kind selects which body runs on the captured target.
public final class ComposableSwitchLambda implements Function2 {
	public final int kind;
	public final Object target;


	public ComposableSwitchLambda(Object obj, int i) {
		this.kind = i;
		this.target = obj;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		switch (this.kind) {
			case 0:
				return ReadyEmbeddedSheetPresentation.e((ReadyEmbeddedSheetPresentation) this.target, (Composer) obj, (Integer) obj2);
			// Every kind other than 0 reaches this branch, so the target must then be a CardBrand,
			// or the cast throws ClassCastException.
			default:
				return CardDetailsUIKt.b((CardBrand) this.target, (Composer) obj, (Integer) obj2);
		}
	}
}
