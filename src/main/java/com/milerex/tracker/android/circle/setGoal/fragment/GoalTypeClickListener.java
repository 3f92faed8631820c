/*
 * Click listener for three screens, chosen by kind: committing a goal type, starting a login, or
 * sending a surprise, each handler getting its owner and the clicked view.
 */
package com.milerex.tracker.android.circle.setGoal.fragment;

import android.view.View;

import com.milerex.tracker.android.onboarding.activity.SignUpOrLogin;
import com.milerex.tracker.android.surprise.LeaveSurpriseActivity;

public final /* synthetic */ class GoalTypeClickListener implements View.OnClickListener {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object target;

    public /* synthetic */ GoalTypeClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0 and 1 are explicit; every other kind, including 2, reaches sendSurprise.
        switch (this.kind) {
            case 0:
                GoalTypeFragment.onCommitClicked((GoalTypeFragment) this.target, view);
                return;
            case 1:
                SignUpOrLogin.onFacebookLoginClick((SignUpOrLogin) this.target, view);
                return;
            default:
                LeaveSurpriseActivity.sendSurprise((LeaveSurpriseActivity) this.target, view);
                return;
        }
    }
}
