/*
 * Adapts a one-argument callback onto one of three activities' static result handlers, selected by
 * lambdaId, and returns whatever that handler returns. Id 0 takes a Boolean for AwardsActivity, id
 * 1 a CircleJoinResponse for JoinCircleActivity, and any other id an end-session model for
 * JourneyFeedbackActivity.
 */
package com.milerex.tracker.android.awards;

import androidx.appcompat.app.AppCompatActivity;

import com.milerex.tracker.android.circle.joinCircle.JoinCircleActivity;
import com.milerex.tracker.android.circle.joinCircle.model.CircleJoinResponse;
import com.milerex.tracker.android.journey.data.JourneyEndSessionModel;
import com.milerex.tracker.android.journey.ui.JourneyFeedbackActivity;

import kotlin.jvm.functions.Function1;

public final class ResultRouter implements Function1 {
    public final int lambdaId;
    public final AppCompatActivity activity;

    public ResultRouter(AppCompatActivity activity, int i) {
        this.lambdaId = i;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The value's type must agree with the branch. For example, id 1 given a Boolean fails on
        // the CircleJoinResponse cast.
        switch (this.lambdaId) {
            case 0:
                return AwardsActivity.onStatusChanged((AwardsActivity) this.activity, (Boolean) obj);
            case 1:
                return JoinCircleActivity.onJoinResponse((JoinCircleActivity) this.activity, (CircleJoinResponse) obj);
            default:
                return JourneyFeedbackActivity.onEndSessionResponse((JourneyFeedbackActivity) this.activity, (JourneyEndSessionModel) obj);
        }
    }
}
