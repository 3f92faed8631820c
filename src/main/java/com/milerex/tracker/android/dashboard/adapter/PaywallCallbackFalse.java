/*
 * Type 0 passes a Boolean and the held adapter to MenuListAdapter.onPaywallResult, type 1 passes a
 * kotlin Result and the held repository to StripeApiRepository.j, and any other type treats the
 * argument as a Placeable.PlacementScope and calls its static G helper with the held Placeable and
 * two zeros, returning Unit.
 */
package com.milerex.tracker.android.dashboard.adapter;

import androidx.compose.ui.layout.Placeable;

import com.stripe.android.networking.StripeApiRepository;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Shared callback; type selects which handler receives the value.
public final class PaywallCallbackFalse implements Function1 {
    public final int type;
    public final Object target;

    /**
     * The constructor takes the target first, then the type.
     */
    public PaywallCallbackFalse(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                return MenuListAdapter.onPaywallResult((MenuListAdapter) this.target, (Boolean) obj);
            case 1:
                return StripeApiRepository.j((StripeApiRepository) this.target, (Result) obj);
            default:
                Placeable placeable = (Placeable) this.target;
                Placeable.PlacementScope.G((Placeable.PlacementScope) obj, placeable, 0, 0);
                return Unit.INSTANCE;
        }
    }
}
