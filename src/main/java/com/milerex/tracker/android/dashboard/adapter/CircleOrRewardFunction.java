/*
 * Callback shared by two screens: type 0 hands a PurchasesError and the held adapter to
 * CircleRecyclerAdapter.onPurchaseError, and any other type hands a GroupRewardModel and the held
 * activity to GroupRewardActivity.onRewardLoaded.
 */
package com.milerex.tracker.android.dashboard.adapter;

import com.milerex.tracker.android.group.model.GroupRewardModel;
import com.milerex.tracker.android.group.ui.activity.GroupRewardActivity;
import com.revenuecat.purchases.PurchasesError;

import kotlin.jvm.functions.Function1;

public final class CircleOrRewardFunction implements Function1 {
    public final int type;
    public final Object target;

    /**
     * Arguments come as target then type, the reverse of the field order.
     */
    public CircleOrRewardFunction(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                return CircleRecyclerAdapter.onPurchaseError((CircleRecyclerAdapter) this.target, (PurchasesError) obj);
            default:
                return GroupRewardActivity.onRewardLoaded((GroupRewardActivity) this.target, (GroupRewardModel) obj);
        }
    }
}
