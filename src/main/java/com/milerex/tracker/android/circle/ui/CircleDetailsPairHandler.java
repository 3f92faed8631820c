/*
 * Kotlin callback bound to a list and a CircleDetailsActivity; each call casts the argument to a
 * kotlin Pair and passes list, activity and pair, in that order, to onItemPairSelected.
 */
package com.milerex.tracker.android.circle.ui;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class CircleDetailsPairHandler implements Function1 {
    public final /* synthetic */ List items;
    public final /* synthetic */ CircleDetailsActivity activity;

    public /* synthetic */ CircleDetailsPairHandler(List list, CircleDetailsActivity circleDetailsActivity) {
        this.items = list;
        this.activity = circleDetailsActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return CircleDetailsActivity.onItemPairSelected(this.items, this.activity, (Pair) obj);
    }
}
