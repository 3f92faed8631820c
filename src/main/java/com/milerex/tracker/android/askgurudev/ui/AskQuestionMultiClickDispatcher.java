/*
 * Uses a selector, fixed when the listener is built, to decide which of four unrelated screens
 * handles the click. The untyped target is cast to that screen's class.
 */
package com.milerex.tracker.android.askgurudev.ui;

import android.view.View;

import com.milerex.tracker.android.explore.NewGuidedMeditationFragment;
import com.milerex.tracker.android.routine.RoutineDetailsActivity;
import com.milerex.tracker.android.statics.SelectSongsToCreateStreak;

public final class AskQuestionMultiClickDispatcher implements View.OnClickListener {
    public final int type;
    public final Object target;

    public AskQuestionMultiClickDispatcher(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        // Selector 0 is AskQuestionAnswerActivity.onBackClicked, 1 is
        // NewGuidedMeditationFragment.openSearchFromLayout, and 2 is
        // RoutineDetailsActivity.onCopyRoutineClicked. Any other value is
        // SelectSongsToCreateStreak.onChantsTabClick.
        int i = this.type;
        if (i == 0) {
            AskQuestionAnswerActivity.onBackClicked((AskQuestionAnswerActivity) this.target, view);
        } else if (i == 1) {
            NewGuidedMeditationFragment.openSearchFromLayout((NewGuidedMeditationFragment) this.target, view);
        } else if (i != 2) {
            SelectSongsToCreateStreak.onChantsTabClick((SelectSongsToCreateStreak) this.target, view);
        } else {
            RoutineDetailsActivity.onCopyRoutineClicked((RoutineDetailsActivity) this.target, view);
        }
    }
}
