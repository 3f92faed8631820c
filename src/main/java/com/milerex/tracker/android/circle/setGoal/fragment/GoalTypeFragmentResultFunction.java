/*
 * Function bound to a Fragment with a kind switch: kind 0 forwards a Boolean loading flag to
 * GoalTypeFragment, and any other kind passes a ChallengeRequestResult to ChallengeFragment.K.
 */
package com.milerex.tracker.android.circle.setGoal.fragment;

import androidx.fragment.app.Fragment;

import com.stripe.android.stripe3ds2.transaction.ChallengeRequestResult;
import com.stripe.android.stripe3ds2.views.ChallengeFragment;

import kotlin.jvm.functions.Function1;

public final /* synthetic */ class GoalTypeFragmentResultFunction implements Function1 {
    public final /* synthetic */ int kind;
    /**
     * Typed as Fragment, which covers both branch classes; the narrower cast happens only inside
     * invoke.
     */
    public final /* synthetic */ Fragment fragment;

    public /* synthetic */ GoalTypeFragmentResultFunction(Fragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The fragment is cast per call, so pairing kind 0 with any fragment other than a
        // GoalTypeFragment throws ClassCastException on first use.
        switch (this.kind) {
            case 0:
                return GoalTypeFragment.onLoadingChanged((GoalTypeFragment) this.fragment, (Boolean) obj);
            default:
                return ChallengeFragment.K((ChallengeFragment) this.fragment, (ChallengeRequestResult) obj);
        }
    }
}
