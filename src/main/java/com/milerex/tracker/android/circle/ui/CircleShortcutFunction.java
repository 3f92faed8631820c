/*
 * Three screens share this Function1: the kind fixed at construction picks the static handler, the
 * stored BaseActivity is cast to that screen's class, and the handler's return value becomes
 * invoke's result.
 */
package com.milerex.tracker.android.circle.ui;

import com.milerex.tracker.android.base.BaseActivity;
import com.milerex.tracker.android.circle.model.CircleCommonSuccessModel;
import com.milerex.tracker.android.dashboard.ShortcutViewActivity;
import com.milerex.tracker.android.liveevent.model.ThanksJoinModel;
import com.milerex.tracker.android.liveevent.ui.ThanksForJoinActivity;
import com.milerex.tracker.android.utils.Models$UserShortcutDetails;

import kotlin.jvm.functions.Function1;

public final class CircleShortcutFunction implements Function1 {
    public final int kind;
    public final BaseActivity target;

    public CircleShortcutFunction(BaseActivity baseActivity, int i) {
        this.kind = i;
        this.target = baseActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kind 0 expects a success model for member removal and 1 a shortcut detail item. Any
        // other value, for example 2, expects a thanks-join model for the live event screen. The
        // argument must match, or the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                return CircleSettingsActivity.onMemberRemoved((CircleSettingsActivity) this.target, (CircleCommonSuccessModel) obj);
            case 1:
                Models$UserShortcutDetails.Response.Detail item = (Models$UserShortcutDetails.Response.Detail) obj;
                return ShortcutViewActivity.handleItemClick((ShortcutViewActivity) this.target, item);
            default:
                return ThanksForJoinActivity.showThanksJoin((ThanksForJoinActivity) this.target, (ThanksJoinModel) obj);
        }
    }
}
