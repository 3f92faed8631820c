/*
 * Five-way function keyed by kind, routing the captured target and the incoming value to a loading
 * flag, an added journey answer, loaded intro data, a starter built from an auth config and a
 * user-changed event, and returning each handler's result.
 */
package com.milerex.tracker.android.circle.setGoal.fragment;

import auth.AuthStarterConfig;

import com.milerex.tracker.android.journey.data.JourneyAddAnswerModel;
import com.milerex.tracker.android.journey.ui.JourneyQueriesActivity;
import com.milerex.tracker.android.onboarding.activity.SattvaOptionsActivity;
import com.milerex.tracker.android.onboarding.model.IntroductionModel;
import com.stripe.android.payments.core.injection.NextActionHandlerModule;
import com.stripe.android.view.AuthActivityStarterHost;

import io.customer.messaginginapp.ModuleMessagingInApp;
import io.customer.sdk.communication.Event;

import kotlin.jvm.functions.Function1;

public final /* synthetic */ class GoalFragmentSwitchFunction implements Function1 {
    public final /* synthetic */ int kind;
    /**
     * Must be of the class the kind's branch casts to: GoalDaysFragment for 0,
     * JourneyQueriesActivity for 1, SattvaOptionsActivity for 2, AuthStarterConfig for 3,
     * ModuleMessagingInApp otherwise.
     */
    public final /* synthetic */ Object target;

    public /* synthetic */ GoalFragmentSwitchFunction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Only 0 to 3 are matched, so kind 4, or any stray value, sends the argument to the
        // user-changed event handler.
        switch (this.kind) {
            case 0:
                return GoalDaysFragment.onLoadingChanged((GoalDaysFragment) this.target, (Boolean) obj);
            case 1:
                return JourneyQueriesActivity.handleAddAnswer((JourneyQueriesActivity) this.target, (JourneyAddAnswerModel) obj);
            case 2:
                return SattvaOptionsActivity.onIntroLoaded((SattvaOptionsActivity) this.target, (IntroductionModel) obj);
            case 3:
                // Unlike the other branches, the target here is a configuration object rather than
                // a screen, and the call goes through NextActionHandlerModule.Companion.
                return NextActionHandlerModule.Companion.a((AuthStarterConfig) this.target, (AuthActivityStarterHost) obj);
            default:
                return ModuleMessagingInApp.b((ModuleMessagingInApp) this.target, (Event.UserChangedEvent) obj);
        }
    }
}
