/*
 * Shared click listener that passes the cast target and the clicked view to one of four static
 * handlers chosen by kind: unlocking a drawer on the meditation fragment, adding an attachment to
 * a surprise message, saving a routine, or navigating back from stats.
 */
package com.milerex.tracker.android.explore;

import android.view.View;

import com.milerex.tracker.android.newsurprize.ui.SurpriseMessageActivity;
import com.milerex.tracker.android.routine.RoutineDetailsActivity;
import com.milerex.tracker.android.statics.StatsActivity;

/**
 * Sends the click to one of four handlers, chosen by {@code kind}.
 */
public final class FourWayNavClickDispatcher implements View.OnClickListener {

    /**
     * Only 0, 1 and 2 are matched explicitly; any other value, negatives included, navigates back
     * from StatsActivity.
     */
    public final int kind;
    /**
     * Must be the type the chosen branch casts to, or ClassCastException is thrown.
     */
    public final Object target;

    public FourWayNavClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                {
                    NewGuidedMeditationFragment.unlockDrawerOnClick((NewGuidedMeditationFragment) target, view);
                    return;
                }
            case 1:
                {
                    SurpriseMessageActivity.onAddAttachmentClick((SurpriseMessageActivity) target, view);
                    return;
                }
            case 2:
                {
                    RoutineDetailsActivity.onSaveRoutineClicked((RoutineDetailsActivity) target, view);
                    return;
                }
            default:
                {
                    StatsActivity.navigateBack((StatsActivity) target, view);
                    return;
                }
        }
    }
}
