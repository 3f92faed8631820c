/*
 * Function1 whose behavior is fixed by the int p given at construction, so one class serves three
 * unrelated single-argument callbacks.
 */
package activity;

import androidx.compose.animation.w0_2;

import com.milerex.tracker.android.dashboard.adapter.PromotionBannerAdapter;
import com.revenuecat.purchases.PurchasesError;
import com.stripe.android.paymentsheet.paymentdatacollection.ach.UsBankAccountFormArgumentsKtxKt;
import com.stripe.android.paymentsheet.ui.PrimaryButton;

import kotlin.jvm.functions.Function1;

public final class a0_2 implements Function1 {
    public final int p;

    public a0_2(int i) {
        this.p = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Mode 0 ignores its argument and returns w0_2.c applied to n_2.d(700, 0, null, 6) and 2.
        // Mode 1 forwards a PurchasesError to PromotionBannerAdapter.onPaywallError. Any other p
        // casts the argument to PrimaryButton.UIState for UsBankAccountFormArgumentsKtxKt.c.
        switch (this.p) {
            case 0:
                androidx.compose.animation.r_2 animatedContentTransitionScope = (androidx.compose.animation.r_2) obj;
                return w0_2.c(androidx.compose.animation.core.n_2.d(700, 0, null, 6), 2);
            case 1:
                return PromotionBannerAdapter.onPaywallError((PurchasesError) obj);
            default:
                return UsBankAccountFormArgumentsKtxKt.c((PrimaryButton.UIState) obj);
        }
    }
}
