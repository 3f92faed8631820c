/*
 * Function1 holding a BaseActivity and a selector. Selector 0 passes a CircleSettingsModel to
 * CircleNotificationsActivity.handleSettingsChanged, and any other value passes a String to
 * PlayListSessionActivity.onSessionSubmitResult.
 */
package com.milerex.tracker.android.circle.ui;

import com.milerex.tracker.android.base.BaseActivity;
import com.milerex.tracker.android.circle.model.CircleSettingsModel;
import com.milerex.tracker.android.playlist.player.PlayListSessionActivity;

import kotlin.jvm.functions.Function1;

public final class CircleNotificationsFunction implements Function1 {
    public final int $switch_field;
    /**
     * The target is declared as BaseActivity, yet each case narrows it further. A target of the
     * wrong subclass compiles but throws ClassCastException when invoked.
     */
    public final BaseActivity target;

    public CircleNotificationsFunction(BaseActivity baseActivity, int switchField) {
        this.$switch_field = switchField;
        this.target = baseActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$switch_field) {
            case 0:
                return CircleNotificationsActivity.handleSettingsChanged((CircleNotificationsActivity) this.target, (CircleSettingsModel) obj);
            default:
                return PlayListSessionActivity.onSessionSubmitResult((PlayListSessionActivity) this.target, (String) obj);
        }
    }
}
