/*
 * Dispatches a one-argument call by the kind fixed at construction. Kind 0 applies semantics
 * h0_2.n with the constant k_2.d and returns Unit. Kind 1 forwards a PurchasesError to
 * RoutineDetailsActivity.onPurchasesError. Every other kind forwards an InlineSignupViewState to
 * CustomerSheetViewModel.R1.
 */
package androidx.compose.foundation;

import com.milerex.tracker.android.routine.RoutineDetailsActivity;
import com.revenuecat.purchases.PurchasesError;
import com.stripe.android.customersheet.CustomerSheetViewModel;
import com.stripe.android.link.ui.inline.InlineSignupViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class g3_2 implements Function1 {
    public final int p;

    public g3_2(int kind) {
        p = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (p) {
            case 0:
                androidx.compose.ui.semantics.h0_2.n((androidx.compose.ui.semantics.l0_2) arg,
                        androidx.compose.ui.semantics.k_2.d);
                return Unit.INSTANCE;
            case 1:
                return RoutineDetailsActivity.onPurchasesError((PurchasesError) arg);
            default:
                return CustomerSheetViewModel.R1((InlineSignupViewState) arg);
        }
    }
}
