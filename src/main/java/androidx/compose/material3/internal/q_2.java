/*
 * Function0 shared by four callbacks, chosen by the id passed as the constructor's second
 * argument, with the first argument cast differently in each case. Id 0 resolves a value from an
 * anchored state. Ids 1 and 2, and every other id, forward to activity or screen helpers.
 */
package androidx.compose.material3.internal;

import androidx.compose.runtime.p4_2;
import androidx.compose.runtime.u4_2;

import com.milerex.tracker.android.circle.ui.CircleListActivity;
import com.stripe.android.link.ui.wallet.WalletScreenKt;
import com.stripe.android.view.PaymentAuthWebViewActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class q_2 implements Function0 {
    public final int p;
    public final Object B;

    public q_2(Object target, int id) {
        p = id;
        B = target;
    }

    // Dispatches on the id given at construction.
    @Override
    public final Object invoke() {
        switch (p) {
            case 0:
                {
                    b0_2 anchoredState = (b0_2) B;
                    androidx.compose.runtime.h2_2 pendingState = anchoredState.l;
                    androidx.compose.runtime.h2_2 currentState = anchoredState.g;
                    // A non-null pending value l is returned as it is. Otherwise, a float j that
                    // is not NaN is passed to c together with 0 and the current value g, so j = 40
                    // gives c(40, 0, g), while a NaN j returns g unchanged.
                    Object value = ((u4_2) pendingState).getValue();
                    if (value == null) {
                        float floatValue = ((p4_2) anchoredState.j).getFloatValue();
                        if (!Float.isNaN(floatValue)) {
                            value = anchoredState.c(floatValue, 0.0F, ((u4_2) currentState).getValue());
                        } else {
                            value = ((u4_2) currentState).getValue();
                        }
                    }
                    return value;
                }
            case 1:
                return CircleListActivity.createViewModelDelegate((CircleListActivity) B);
            case 2:
                return WalletScreenKt.j((Function1) B);
            default:
                return PaymentAuthWebViewActivity.t((PaymentAuthWebViewActivity) B);
        }
    }
}
