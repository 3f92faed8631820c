/*
 * Wraps a single static mapping as a Kotlin Function1: invoke casts its argument to
 * ManageScreenInteractor.State and forwards it to EmbeddedNavigator.Screen.ManageAll.f.
 */
package com.stripe.android.paymentelement.embedded.sheet;

import com.stripe.android.paymentsheet.verticalmode.ManageScreenInteractor;

import kotlin.jvm.functions.Function1;

public final class ManageAllStateMapper implements Function1 {
	@Override
	public final Object invoke(Object obj) {
		return EmbeddedNavigator.Screen.ManageAll.f((ManageScreenInteractor.State) obj);
	}
}
