/*
 * A no-argument function that returns HomeScreenKt.actionIconButtonNoop() when classId is 0. For
 * every other value it returns ComposableSingletons$PaymentMethodRowButtonKt.f().
 */
package com.milerex.tracker.android.upcomingevents.presentation.screen;

import com.stripe.android.paymentsheet.verticalmode.ComposableSingletons$PaymentMethodRowButtonKt;

import kotlin.jvm.functions.Function0;

public final class ScreenSingletonProvider implements Function0 {
    // Several lambdas share this class; classId selects which one runs.
    public final int classId;

    public ScreenSingletonProvider(int classId) {
        this.classId = classId;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return HomeScreenKt.actionIconButtonNoop();
            // No range check is made, so 1, -1 or any other non-zero id takes this branch.
            default:
                return ComposableSingletons$PaymentMethodRowButtonKt.f();
        }
    }
}
