/*
 * Five-way function chosen by kind at construction, linking observers to handlers: a goal list
 * update, an onboarding continue response, a challenge string, a reset event and a session id,
 * each passed with the captured target.
 */
package com.milerex.tracker.android.circle.setGoal.fragment;

import com.milerex.tracker.android.onboarding.activity.SattvaOptionsActivity;
import com.milerex.tracker.android.onboarding.model.IntroductionContinueModel;
import com.milerex.tracker.android.zoom.ui.ZoomRouterActivity;
import com.stripe.android.stripe3ds2.views.ChallengeFragment;

import io.customer.messaginginapp.ModuleMessagingInApp;
import io.customer.sdk.communication.Event;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final /* synthetic */ class GoalFragmentEventFunction implements Function1 {
    public final /* synthetic */ int kind;
    /**
     * Held untyped because the five branches expect five different owner classes.
     */
    public final /* synthetic */ Object target;

    public /* synthetic */ GoalFragmentEventFunction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Cases 0 to 3 are explicit; 4 and any other value go to the session id branch.
        switch (this.kind) {
            case 0:
                return GoalDaysFragment.onGoalListChanged((GoalDaysFragment) this.target, (List) obj);
            case 1:
                return SattvaOptionsActivity.onContinueResponse((SattvaOptionsActivity) this.target, (IntroductionContinueModel) obj);
            case 2:
                return ChallengeFragment.H((ChallengeFragment) this.target, (String) obj);
            case 3:
                return ModuleMessagingInApp.c((ModuleMessagingInApp) this.target, (Event.ResetEvent) obj);
            default:
                // The argument is cast to Integer without unboxing, so a null id reaches
                // onSessionIdReceived as null instead of failing here.
                return ZoomRouterActivity.onSessionIdReceived((ZoomRouterActivity) this.target, (Integer) obj);
        }
    }
}
