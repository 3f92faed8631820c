/*
 * Function1 routing by selector. Selector 0 passes a CircleCommonSuccessModel to
 * CircleSettingsActivity.onAdminUpdateResult, 1 passes a ChatsUserListModel to
 * GroupActivity.onChatUserListLoaded, and anything else feeds a value read from the argument into
 * the target's q method.
 */
package com.milerex.tracker.android.circle.ui;

import com.milerex.tracker.android.circle.model.CircleCommonSuccessModel;
import com.milerex.tracker.android.group.model.ChatsUserListModel;
import com.milerex.tracker.android.group.ui.activity.GroupActivity;

import kotlin.jvm.functions.Function1;

public final class CircleSettingsSwitchFunction implements Function1 {
    public final int $switch_field;
    public final Object target;

    public CircleSettingsSwitchFunction(Object obj, int switchField) {
        this.$switch_field = switchField;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$switch_field) {
            case 0:
                return CircleSettingsActivity.onAdminUpdateResult((CircleSettingsActivity) this.target, (CircleCommonSuccessModel) obj);
            case 1:
                return GroupActivity.onChatUserListLoaded((GroupActivity) this.target, (ChatsUserListModel) obj);
            default:
                // The default case reads field e of the y1_2 argument, passes it through k0.c.a,
                // and hands that result to q on the target cast to k0.j_2.
                return ((k0.j_2) this.target).q(k0.c.a(((androidx.compose.runtime.y1_2) obj).e));
        }
    }
}
