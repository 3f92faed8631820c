/*
 * Holds B and G plus the selector p. For p of 0 it calls WorkTagDao_Impl.a with B, G as a WorkTag
 * and the connection passed in. Otherwise it calls PaymentSheet.a with a ResultLauncher, a result
 * callback and the String argument.
 */
package androidx.work.impl.model;

import activity.ResultLauncher;

import com.stripe.android.paymentsheet.PaymentSheet;
import com.stripe.android.paymentsheet.PaymentSheetResultCallback;

import db.DatabaseConnection;

import kotlin.jvm.functions.Function1;

public final class i1_2 implements Function1 {
    // Selects which call invoke() forwards to.
    public final int p;
    public final Object B;
    public final Object G;

    public i1_2(int i, Object o, Object o1) {
        p = i;
        B = o;
        G = o1;
    }

    @Override
    public final Object invoke(Object o) {
        switch (p) {
            case 0:
                return WorkTagDao_Impl.a((WorkTagDao_Impl) B, (WorkTag) G, (DatabaseConnection) o);
            default:
                return PaymentSheet.a((ResultLauncher) B, (PaymentSheetResultCallback) G, (String) o);
        }
    }
}
