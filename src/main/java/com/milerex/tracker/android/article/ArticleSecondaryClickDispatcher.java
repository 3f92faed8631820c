/*
 * Works as a second shared click listener for the same screens as ArticleClickDispatcher. Its
 * constructor-fixed selector routes the target and view to a different handler on each of those
 * screens.
 */
package com.milerex.tracker.android.article;

import android.view.View;

import com.milerex.tracker.android.downloads.OfflineGuidedFragment;
import com.milerex.tracker.android.journey.ui.JourneyAudioPlayerActivity;
import com.milerex.tracker.android.startupmenus.SignUp;

public final class ArticleSecondaryClickDispatcher implements View.OnClickListener {
    public final int type;
    public final Object target;

    /**
     * Selector 0 goes to ArticlesDetailsActivity.onShareClick, 1 to
     * OfflineGuidedFragment.onDoneClick, and 2 to JourneyAudioPlayerActivity.onCreateClick9Sub1.
     * Anything else goes to SignUp.submitSignUp. The target must be that class, or the click
     * throws ClassCastException.
     */
    public ArticleSecondaryClickDispatcher(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        if (i == 0) {
            ArticlesDetailsActivity.onShareClick((ArticlesDetailsActivity) this.target, view);
        } else if (i == 1) {
            OfflineGuidedFragment.onDoneClick((OfflineGuidedFragment) this.target, view);
        } else if (i != 2) {
            SignUp.submitSignUp((SignUp) this.target, view);
        } else {
            JourneyAudioPlayerActivity.onCreateClick9Sub1((JourneyAudioPlayerActivity) this.target, view);
        }
    }
}
