/*
 * Selects one of three static result handlers by lambdaId and returns its result. Id 0 sends a
 * Boolean to EventDetailActivity.setShareButtonVisibility, id 1 a SignUpScreenState to
 * SignUpViewModel.d, and any other id a ChallengeResult to ChallengeActivity.x.
 */
package com.milerex.tracker.android.awards.eventdetails;

import com.stripe.android.core.strings.ResolvableString;
import com.stripe.android.link.ui.signup.SignUpScreenState;
import com.stripe.android.link.ui.signup.SignUpViewModel;
import com.stripe.android.stripe3ds2.transaction.ChallengeResult;
import com.stripe.android.stripe3ds2.views.ChallengeActivity;

import kotlin.jvm.functions.Function1;

public final class EventResultRouter implements Function1 {
    public final int lambdaId;
    public final Object target;

    public EventResultRouter(Object obj, int i) {
        this.lambdaId = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.lambdaId) {
            case 0:
                return EventDetailActivity.setShareButtonVisibility((EventDetailActivity) this.target, (Boolean) obj);
            case 1:
                // For id 1 the stored target is a ResolvableString rather than an activity, so
                // what target holds depends on the id.
                return SignUpViewModel.d((ResolvableString) this.target, (SignUpScreenState) obj);
            default:
                return ChallengeActivity.x((ChallengeActivity) this.target, (ChallengeResult) obj);
        }
    }
}
