/*
 * Mapper with five branches selected by id, each casting the argument to its own type and
 * returning the callee's result. Id 0 handles a PurchasesError through CircleAskGurudevAdapter,
 * and ids 1 to 3 pass typed arguments to Stripe classes. Any other id, including negatives and
 * values above 4, falls through to CurrencySelectorToggleKt.
 */
package com.milerex.tracker.android.circle.adapter;

import androidx.compose.ui.semantics.l0_2;

import com.revenuecat.purchases.PurchasesError;
import com.stripe.android.link.ui.PrimaryButtonKt;
import com.stripe.android.networking.StripeApiRepository;
import com.stripe.android.paymentsheet.paymentdatacollection.ach.USBankAccountFormViewModel;
import com.stripe.android.paymentsheet.verticalmode.CurrencySelectorToggleKt;

import java.util.List;

import kotlin.Result;
import kotlin.jvm.functions.Function1;

public final class CircleResultMapper implements Function1 {
    public final int id;

    public CircleResultMapper(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.id) {
            case 0:
                return CircleAskGurudevAdapter.onPurchaseError((PurchasesError) value);
            case 1:
                return PrimaryButtonKt.g((l0_2) value);
            case 2:
                return StripeApiRepository.d((Result) value);
            case 3:
                return USBankAccountFormViewModel.A((List) value);
            default:
                return CurrencySelectorToggleKt.f((l0_2) value);
        }
    }
}
