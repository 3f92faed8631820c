/*
 * Packs two one-argument mappings into one Kotlin Function1 class. The int fixed at construction
 * picks the mapping, and invoke casts its argument to the type that mapping expects.
 */
package com.stripe.android.paymentelement.embedded.sheet;

import com.stripe.android.paymentsheet.ui.AddPaymentMethodInteractor;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.ExecutorCoroutineDispatcher;

// Shared lambda class; kind selects which mapping runs.
public final class HorizontalOptionsStateMapper implements Function1 {
	public final int kind;


	public HorizontalOptionsStateMapper(int i) {
		this.kind = i;
	}

	@Override
	public final Object invoke(Object obj) {
		switch (this.kind) {
			case 0: {
				AddPaymentMethodInteractor.State state = (AddPaymentMethodInteractor.State) obj;
				return EmbeddedNavigator.Screen.HorizontalPaymentOptions.f(state);
			}
			// Every kind except 0 falls through to here, so the argument must then be a
			// CoroutineContext.Element, or the cast throws ClassCastException.
			default: {
				CoroutineContext.Element element = (CoroutineContext.Element) obj;
				return ExecutorCoroutineDispatcher.Key.a(element);
			}
		}
	}
}
