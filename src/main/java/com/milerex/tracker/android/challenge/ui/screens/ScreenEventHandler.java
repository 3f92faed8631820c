/*
 * Single-argument dispatcher with four branches keyed by kind, each pairing the captured target
 * with the argument. Kind 0 passes an e5_2 and a w1_2 to
 * CompletionScreenKt.applyCertificateGraphics, and kind 1 gives a CircleListActivity a
 * CircleListModel.Response.DetailsModel through onCircleSelected. Kind 2 calls
 * DefaultFlowController.f with a controller and its State, and any other kind hands an
 * ExploreDetailModel to ExploreDetailActivity.onDetailLoaded.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import androidx.compose.runtime.e5_2;
import androidx.compose.ui.graphics.w1_2;

import com.milerex.tracker.android.circle.model.CircleListModel;
import com.milerex.tracker.android.circle.ui.CircleListActivity;
import com.milerex.tracker.android.explore.activity.ExploreDetailActivity;
import com.milerex.tracker.android.explore.model.ExploreDetailModel;
import com.stripe.android.paymentsheet.flowcontroller.DefaultFlowController;

import kotlin.jvm.functions.Function1;

public final class ScreenEventHandler implements Function1 {
    // Selects which of the shared call sites invoke() runs.
    public final int kind;
    public final Object target;

    public ScreenEventHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only 0, 1 and 2 are matched explicitly, so kind 3 or any other value, including a
        // negative one, reaches the default branch.
        switch (this.kind) {
            case 0:
                return CompletionScreenKt.applyCertificateGraphics((e5_2) this.target, (w1_2) obj);
            case 1:
                return CircleListActivity.onCircleSelected((CircleListActivity) this.target, (CircleListModel.Response.DetailsModel) obj);
            case 2:
                return DefaultFlowController.f((DefaultFlowController) this.target, (DefaultFlowController.State) obj);
            default:
                return ExploreDetailActivity.onDetailLoaded((ExploreDetailActivity) this.target, (ExploreDetailModel) obj);
        }
    }
}
