/*
 * A Function1 that routes by p to WorkSpecDao_Impl.J, a CircleShareBottomSheet callback,
 * DefaultUpdatePaymentMethodInteractor.e, or a membership test. Each target is fed the captured B
 * and the argument.
 */
package androidx.work.impl.model;

import com.milerex.tracker.android.circle.share.CircleShareBottomSheet;
import com.milerex.tracker.android.circle.share.mode.CircleShareDetails;
import com.stripe.android.paymentsheet.CardUpdateParams;
import com.stripe.android.paymentsheet.ui.DefaultUpdatePaymentMethodInteractor;

import db.DatabaseConnection;

import java.util.Collection;

import kotlin.jvm.functions.Function1;

public final class e0_2 implements Function1 {
    // Selects which call invoke() forwards to.
    public final int p;
    public final Object B;

    public e0_2(Object o, int i) {
        p = i;
        B = o;
    }

    @Override
    public final Object invoke(Object o) {
        switch (p) {
            case 0:
                return WorkSpecDao_Impl.J((String) B, (DatabaseConnection) o);
            case 1:
                return CircleShareBottomSheet.onDetailsLoaded((CircleShareBottomSheet) B, (CircleShareDetails) o);
            case 2:
                return DefaultUpdatePaymentMethodInteractor.e((DefaultUpdatePaymentMethodInteractor) B,
                        (CardUpdateParams) o);
            default:
                // Membership test with B as the collection and the argument as the candidate: with
                // B holding "a" and "b", invoke("b") returns true and invoke("c") returns false,
                // boxed as Boolean.
                return ((Collection) B).contains(o);
        }
    }
}
