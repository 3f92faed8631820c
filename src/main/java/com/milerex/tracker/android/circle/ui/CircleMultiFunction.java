/*
 * Function1 whose kind, fixed at construction, routes the argument to the circle details
 * pair-result observer, the lite dashboard tree sharing handler or the tree planting sheet's
 * loading handler, passing the stored target first.
 */
package com.milerex.tracker.android.circle.ui;

import com.milerex.tracker.android.litehome.LiteDashboardActivity;
import com.milerex.tracker.android.litehome.data.LiteDashboardTreeDetails;
import com.milerex.tracker.android.treeplanting.ui.TreePlantingLandingBottomSheet;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class CircleMultiFunction implements Function1 {
    public final int kind;
    public final Object target;

    public CircleMultiFunction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The default branch takes every kind other than 0 and 1, so the target must then be a
        // TreePlantingLandingBottomSheet and the argument a Boolean.
        switch (this.kind) {
            case 0:
                return CircleDetailsActivity.onPairResultObserved((CircleDetailsActivity) this.target, (Pair) obj);
            case 1:
                return LiteDashboardActivity.onShareTree((LiteDashboardActivity) this.target, (LiteDashboardTreeDetails) obj);
            default:
                return TreePlantingLandingBottomSheet.onLoadingChanged((TreePlantingLandingBottomSheet) this.target, (Boolean) obj);
        }
    }
}
