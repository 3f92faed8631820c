/*
 * Function1 with four uses chosen by selector. It reports nudge-all success to SendNudgeActivity,
 * passes a PurchasesError to CircleRecyclerAdapter, or makes one of two Stripe calls that take a
 * Result or a Function1 along with the target.
 */
package com.milerex.tracker.android.circle.ui;

import com.milerex.tracker.android.circle.model.CircleCommonSuccessModel;
import com.milerex.tracker.android.dashboard.adapter.CircleRecyclerAdapter;
import com.revenuecat.purchases.PurchasesError;
import com.stripe.android.networking.StripeApiRepository;
import com.stripe.android.paymentsheet.paymentdatacollection.ach.USBankAccountFormArguments;
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel;

import kotlin.Result;
import kotlin.jvm.functions.Function1;

public final class SendNudgeSwitchFunction implements Function1 {
    public final int $switch_field;
    /**
     * Each case expects a different target: SendNudgeActivity, CircleRecyclerAdapter,
     * StripeApiRepository, and, for any other selector, a BaseSheetViewModel.
     */
    public final Object target;

    public SendNudgeSwitchFunction(Object obj, int switchField) {
        this.$switch_field = switchField;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$switch_field) {
            case 0:
                return SendNudgeActivity.onNudgeAllSuccess((SendNudgeActivity) this.target, (CircleCommonSuccessModel) obj);
            case 1:
                return CircleRecyclerAdapter.onJoinEntitlementError((CircleRecyclerAdapter) this.target, (PurchasesError) obj);
            case 2:
                return StripeApiRepository.B((StripeApiRepository) this.target, (Result) obj);
            default:
                // The default case calls the Companion's b with the target first and the incoming
                // Function1 second. Any selector outside 0 to 2 lands here.
                return USBankAccountFormArguments.Companion.b((BaseSheetViewModel) this.target, (Function1) obj);
        }
    }
}
