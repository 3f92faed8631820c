/*
 * Shared click listener with two branches: kind 0 opens search from a label on the meditation
 * fragment, and any other kind runs RoutineDetailsActivity's back handler.
 */
package com.milerex.tracker.android.explore;

import android.view.View;

import com.milerex.tracker.android.routine.RoutineDetailsActivity;

/**
 * Sends the click to one of two handlers, chosen by {@code kind}.
 */
public final class PairClickDispatcher implements View.OnClickListener {

    public final int kind;
    /**
     * Its runtime type must match the branch: a NewGuidedMeditationFragment for kind 0, a
     * RoutineDetailsActivity for every other kind.
     */
    public final Object target;

    public PairClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                {
                    NewGuidedMeditationFragment.openSearchFromLabel((NewGuidedMeditationFragment) target, view);
                    return;
                }
            default:
                {
                    RoutineDetailsActivity.onBackClicked((RoutineDetailsActivity) target, view);
                    return;
                }
        }
    }
}
