/*
 * Holds two one-argument mappings in one Function1 class, chosen by the int given at construction.
 * invoke casts its input to the type the chosen mapping needs.
 */
package com.stripe.android.paymentelement.embedded.sheet;

import androidx.compose.ui.semantics.l0_2;

import com.stripe.android.paymentsheet.verticalmode.ManageScreenInteractor;
import com.stripe.android.uicore.elements.SectionUIKt;

import kotlin.jvm.functions.Function1;

// Shared lambda class; kind selects which mapping runs.
public final class ManageStateMapper implements Function1 {
	public final int kind;


	public ManageStateMapper(int i) {
		this.kind = i;
	}

	@Override
	public final Object invoke(Object obj) {
		switch (this.kind) {
			case 0:
				return EmbeddedNavigator.Screen.ManageAll.g((ManageScreenInteractor.State) obj);
			// Any kind other than 0 lands here, so the input must then be an l0_2, or the cast
			// throws ClassCastException.
			default:
				return SectionUIKt.d((l0_2) obj);
		}
	}
}
