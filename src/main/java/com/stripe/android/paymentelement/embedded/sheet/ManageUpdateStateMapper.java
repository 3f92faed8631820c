/*
 * Wraps one static mapping as a Kotlin Function1: invoke casts its argument to
 * UpdatePaymentMethodInteractor.State and forwards it to EmbeddedNavigator.Screen.ManageUpdate.f.
 */
package com.stripe.android.paymentelement.embedded.sheet;

import com.stripe.android.paymentsheet.ui.UpdatePaymentMethodInteractor;

import kotlin.jvm.functions.Function1;

public final class ManageUpdateStateMapper implements Function1 {
	@Override
	public final Object invoke(Object obj) {
		return EmbeddedNavigator.Screen.ManageUpdate.f((UpdatePaymentMethodInteractor.State) obj);
	}
}
