/*
 * Function1 shared by three callbacks. The selector decides whether the argument goes to
 * ZoomLiveEventCreateActivity.dayLabel, to SignupNameScreenKt.onCropResult with a captured
 * callback, or to LiveRoomScreenKt.createOrientationDisposable with an Activity.
 */
package com.milerex.tracker.android.circle.ui;

import android.app.Activity;

import androidx.activity.result.ActivityResult;

import com.milerex.tracker.android.signup.ui.screens.SignupNameScreenKt;
import com.milerex.tracker.android.upcomingevents.presentation.screen.LiveRoomScreenKt;

import kotlin.jvm.functions.Function1;

public final class CircleLauncherSwitchFunction implements Function1 {
    public final int $switch_field;
    public final Object target;

    public CircleLauncherSwitchFunction(Object obj, int switchField) {
        this.$switch_field = switchField;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$switch_field) {
            case 0:
                // For selector 0 the target is a String array, not an object with behaviour, and
                // it is passed after the Integer argument.
                String[] labels = (String[]) this.target;
                return ZoomLiveEventCreateActivity.dayLabel((Integer) obj, labels);
            case 1:
                return SignupNameScreenKt.onCropResult((Function1) this.target, (ActivityResult) obj);
            default:
                return LiveRoomScreenKt.createOrientationDisposable((Activity) this.target, (androidx.compose.runtime.n0_2) obj);
        }
    }
}
