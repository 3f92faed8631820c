/*
 * Exposes two checks as one Kotlin Function1, chosen by the int given at construction, with each
 * result wrapped by Boolean.valueOf.
 */
package com.stripe.android.paymentelement.embedded.sheet;

import kotlin.jvm.functions.Function1;
import kotlin.time.InstantKt;

// Shared lambda class; kind selects which predicate runs.
public final class SelectorPredicate implements Function1 {
	public final int kind;


	public SelectorPredicate(int i) {
		this.kind = i;
	}

	@Override
	public final Object invoke(Object obj) {
		switch (this.kind) {
			case 0:
				return Boolean.valueOf(EmbeddedNavigator.Screen.Form.d((SheetActivityStateHolder.State) obj));
			// Every kind except 0 ends here, so the argument must then be a Character.
			default:
				return Boolean.valueOf(InstantKt.d((Character) obj));
		}
	}
}
