/*
 * Turns a one-argument click callback plus the tree details it should receive into a no-argument
 * Function0, so a caller can trigger the click without holding the details. invoke passes both to
 * invokeTreeDetailsClick.
 */
package com.milerex.tracker.android.litehome;

import com.milerex.tracker.android.litehome.data.LiteDashboardTreeDetails;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LiteHomeDetailsSupplier implements Function0 {
    public final Function1 onClick;
    public final LiteDashboardTreeDetails details;

    public LiteHomeDetailsSupplier(Function1 function1, LiteDashboardTreeDetails liteDashboardTreeDetails) {
        this.onClick = function1;
        this.details = liteDashboardTreeDetails;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return LiteHomeScreenKt.invokeTreeDetailsClick(this.onClick, this.details);
    }
}
