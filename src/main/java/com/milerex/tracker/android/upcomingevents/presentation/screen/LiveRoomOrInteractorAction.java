/*
 * A no-argument action whose arity value picks which of two stored calls runs, with the operands
 * kept as untyped Objects.
 */
package com.milerex.tracker.android.upcomingevents.presentation.screen;

import com.milerex.tracker.android.upcomingevents.presentation.viewmodel.UpcomingEventsDemoViewModel;
import com.stripe.android.lpmfoundations.SupportedPaymentMethod;
import com.stripe.android.paymentsheet.verticalmode.DefaultPaymentMethodVerticalLayoutInteractor;

import kotlin.jvm.functions.Function0;

public final class LiveRoomOrInteractorAction implements Function0 {
    public final int arity;
    /**
     * Stored untyped, so the only type check is the cast in invoke; a mismatch surfaces only when
     * the action runs.
     */
    public final Object first;
    public final Object second;

    @Override
    public final Object invoke() {
        // 0 needs first to be an UpcomingEventsDemoViewModel and second an event id String; any
        // other value needs a DefaultPaymentMethodVerticalLayoutInteractor and a
        // SupportedPaymentMethod instead.
        switch (arity)
        {
            case 0:
                return LiveRoomScreenKt.WhereFromSheetAction$lambda$5$lambda$4((UpcomingEventsDemoViewModel) first, (String) second);
            default:
                return DefaultPaymentMethodVerticalLayoutInteractor.b((DefaultPaymentMethodVerticalLayoutInteractor) first, (SupportedPaymentMethod) second);
        }
    }

    public LiveRoomOrInteractorAction(int arity, Object first, Object second) {
        this.arity = arity;
        this.first = first;
        this.second = second;
    }
}
