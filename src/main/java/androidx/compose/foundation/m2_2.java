/*
 * Kind 0 unboxes a Long argument, which throws when it is null, and returns Unit. Other kinds
 * forward an InlineSignupViewState to CustomerSheetViewModel.H1.
 */
package androidx.compose.foundation;

import com.stripe.android.customersheet.CustomerSheetViewModel;
import com.stripe.android.link.ui.inline.InlineSignupViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class m2_2 implements Function1 {
    public final int p;

    public m2_2(int kind) {
        this.p = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.p) {
            case 0:
                ((Long) arg).longValue();
                return Unit.INSTANCE;
            default:
                return CustomerSheetViewModel.H1((InlineSignupViewState) arg);
        }
    }
}
