/*
 * Click listener with two uses selected by kind: 0 sends a back press to the goal-setting
 * activity, and every other kind opens the drawer of a sounds fragment.
 */
package com.milerex.tracker.android.circle.setGoal;

import android.view.View;

import com.milerex.tracker.android.explore.NewSacredSoundsFragment;

public final /* synthetic */ class CircleSetGoalClickListener implements View.OnClickListener {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object target;

    public /* synthetic */ CircleSetGoalClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The target is cast per click, so a mismatch between kind and target fails only when the
        // view is tapped.
        switch (this.kind) {
            case 0:
                CircleSetGoalActivity.onBackClick((CircleSetGoalActivity) this.target, view);
                return;
            default:
                NewSacredSoundsFragment.openDrawer((NewSacredSoundsFragment) this.target, view);
                return;
        }
    }
}
