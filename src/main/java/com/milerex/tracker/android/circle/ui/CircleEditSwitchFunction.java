/*
 * Function1 serving two callbacks picked by the selector. Selector 0 passes an InviteApproval to
 * CircleEditDetailActivity.onInviteApprovalSelected, and any other value calls
 * UpcomingEventsSectionKt.seeAllPillGraphicsLayer.
 */
package com.milerex.tracker.android.circle.ui;

import com.milerex.tracker.android.circle.model.CircleSettingsModel;
import com.milerex.tracker.android.dashboard.events.UpcomingEventsSectionKt;

import kotlin.jvm.functions.Function1;

public final class CircleEditSwitchFunction implements Function1 {
    public final int $switch_field;
    public final Object target;

    public CircleEditSwitchFunction(Object obj, int switchField) {
        this.$switch_field = switchField;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$switch_field) {
            case 0:
                return CircleEditDetailActivity.onInviteApprovalSelected((CircleEditDetailActivity) this.target, (CircleSettingsModel.Item.InviteApproval) obj);
            default:
                // In this case the captured target goes first, cast to e5_2, and the incoming
                // value follows, cast to w1_2.
                return UpcomingEventsSectionKt.seeAllPillGraphicsLayer((androidx.compose.runtime.e5_2) this.target, (androidx.compose.ui.graphics.w1_2) obj);
        }
    }
}
