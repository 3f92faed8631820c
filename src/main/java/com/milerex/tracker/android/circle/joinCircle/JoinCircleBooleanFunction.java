/*
 * Function1 that takes a Boolean loading flag and forwards it to onLoadingChanged on the
 * join-circle activity for kind 0, or on the journey details activity for any other kind.
 */
package com.milerex.tracker.android.circle.joinCircle;

import com.milerex.tracker.android.journey.ui.JourneyDetailsActivity;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.functions.Function1;

public final class JoinCircleBooleanFunction implements Function1 {
    public final int kind;
    public final AppCompatActivity activity;

    public JoinCircleBooleanFunction(AppCompatActivity appCompatActivity, int kind) {
        this.kind = kind;
        this.activity = appCompatActivity;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 0:
                // The argument is cast to Boolean without a check, and the handler's return value
                // is returned as the function result.
                return JoinCircleActivity.onLoadingChanged((JoinCircleActivity) this.activity, (Boolean) argument);
            default:
                return JourneyDetailsActivity.onLoadingChanged((JourneyDetailsActivity) this.activity, (Boolean) argument);
        }
    }
}
