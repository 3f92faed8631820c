/*
 * A no-argument action with three branches chosen by arity, each casting the one stored source to
 * the type its delegate needs.
 */
package com.milerex.tracker.android.upcomingevents.presentation.screen;

import com.stripe.android.paymentelement.embedded.form.EmbeddedFormInteractorFactory;
import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.CvcRecollectionScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class WhereFromSheetOrFormAction implements Function0 {
    public final int arity;
    public final Object source;

    @Override
    public final Object invoke() {
        switch (arity)
        {
            case 0:
                // 0 treats source as a Function2 and runs the sheet's cancel handling.
                return WhereFromSheetKt.onSheetCancel((Function2) source);
            case 1:
                return EmbeddedFormInteractorFactory.c((EmbeddedFormInteractorFactory) source);
            // 1 expects an EmbeddedFormInteractorFactory; every value other than 0 and 1 falls
            // here and needs source to be a Function0.
            default:
                return CvcRecollectionScreenKt.i((Function0) source);
        }
    }

    public WhereFromSheetOrFormAction(Object source, int arity) {
        this.arity = arity;
        this.source = source;
    }
}
