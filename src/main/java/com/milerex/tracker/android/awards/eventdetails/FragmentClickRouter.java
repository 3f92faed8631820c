/*
 * Routes a click to one of five static handlers picked by lambdaId, passing the stored target,
 * cast to that handler's owner type, plus the clicked view. Ids 0 to 3 go to EventDetailActivity,
 * GoalDaysFragment, NewSacredSoundsFragment and JourneyQueriesActivity in that order. Any other id
 * goes to SattvaOptionsActivity.onExitClick.
 */
package com.milerex.tracker.android.awards.eventdetails;

import android.view.View;

import com.milerex.tracker.android.circle.setGoal.fragment.GoalDaysFragment;
import com.milerex.tracker.android.explore.NewSacredSoundsFragment;
import com.milerex.tracker.android.journey.ui.JourneyQueriesActivity;
import com.milerex.tracker.android.onboarding.activity.SattvaOptionsActivity;

public final class FragmentClickRouter implements View.OnClickListener {
    public final int lambdaId;
    public final Object target;

    public FragmentClickRouter(Object obj, int i) {
        this.lambdaId = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // Because default catches every unmatched id, values such as 4 or 7 both reach
        // SattvaOptionsActivity. The cast then fails if the target is anything else.
        switch (this.lambdaId) {
            case 0:
                EventDetailActivity.onBackButtonClicked((EventDetailActivity) this.target, v);
                return;
            case 1:
                GoalDaysFragment.onCommitClick((GoalDaysFragment) this.target, v);
                return;
            case 2:
                NewSacredSoundsFragment.onRefreshClick((NewSacredSoundsFragment) this.target, v);
                return;
            case 3:
                JourneyQueriesActivity.openJourneyDetails((JourneyQueriesActivity) this.target, v);
                return;
            default:
                SattvaOptionsActivity.onExitClick((SattvaOptionsActivity) this.target, v);
                return;
        }
    }
}
