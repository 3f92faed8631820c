/*
 * Chooses by id between two handlers. Id 0 sends a PurchasesError to logPurchaseError, and any
 * other id sends a ProfileUiItem.Streak to ignoreStreakClick. The argument is cast to the branch's
 * type, so a wrong type throws ClassCastException.
 */
package com.milerex.tracker.android.circle.adapter;

import com.milerex.tracker.android.profile_friends.ProfileMixedAdapter;
import com.milerex.tracker.android.profile_friends.ProfileUiItem;
import com.revenuecat.purchases.PurchasesError;

import kotlin.jvm.functions.Function1;

public final class CircleFeedMapper implements Function1 {
    public final int id;

    public CircleFeedMapper(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.id) {
            case 0:
                return CircleFeedRecyclerAdapter$onBindViewHolder$7.logPurchaseError((PurchasesError) value);
            default:
                return ProfileMixedAdapter.ignoreStreakClick((ProfileUiItem.Streak) value);
        }
    }
}
