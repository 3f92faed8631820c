/*
 * Four-way callback chosen by switching_field. A value of 0 reports a PurchasesError through
 * CircleListActivity.showJoinPurchaseError, and 1 passes a List to
 * WisdomEpisodeDetailActivity.onEpisodeListChanged. A value of 2 calls LinkAppBarKt.g, and any
 * other value calls AddressElement.b with a String.
 */
package com.milerex.tracker.android.circle.ui;

import com.milerex.tracker.android.wisdomplaylist.WisdomEpisodeDetailActivity;
import com.revenuecat.purchases.PurchasesError;
import com.stripe.android.link.ui.LinkAppBarKt;
import com.stripe.android.uicore.elements.AddressElement;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class CircleListWisdomAddressFunction implements Function1 {
    /**
     * Its runtime type must be the one the chosen case casts to, or invoke throws
     * ClassCastException.
     */
    public final Object target;
    public final int switching_field;

    public CircleListWisdomAddressFunction(Object obj, int i) {
        this.switching_field = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.switching_field) {
            case 0:
                return CircleListActivity.showJoinPurchaseError((CircleListActivity) this.target, (PurchasesError) obj);
            case 1:
                return WisdomEpisodeDetailActivity.onEpisodeListChanged((WisdomEpisodeDetailActivity) this.target, (List) obj);
            case 2:
                return LinkAppBarKt.g((androidx.compose.runtime.e5_2) this.target, (androidx.compose.ui.graphics.w1_2) obj);
            // Covers 3 and all other values outside 0 to 2, which need an AddressElement target.
            default:
                return AddressElement.b((AddressElement) this.target, (String) obj);
        }
    }
}
