/*
 * Serves as one click listener class for several screens. An int selector fixed at construction
 * decides which screen's static click handler receives the stored target and the clicked view.
 */
package com.milerex.tracker.android.article;

import android.view.View;

import com.milerex.tracker.android.downloads.OfflineGuidedFragment;
import com.milerex.tracker.android.journey.ui.JourneyAudioPlayerActivity;
import com.milerex.tracker.android.startupmenus.SignUp;

public final class ArticleClickDispatcher implements View.OnClickListener {
    public final int type;
    public final Object target;

    /**
     * The selector must match the target's real class. 0 needs ArticlesDetailsActivity, 1 needs
     * OfflineGuidedFragment, and 2 needs JourneyAudioPlayerActivity. Any other value, negatives
     * included, goes to SignUp. A mismatch throws ClassCastException on click, not here.
     */
    public ArticleClickDispatcher(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        if (i == 0) {
            ArticlesDetailsActivity.onBackClick((ArticlesDetailsActivity) this.target, view);
        } else if (i == 1) {
            OfflineGuidedFragment.onEditClick((OfflineGuidedFragment) this.target, view);
        } else if (i != 2) {
            SignUp.onGoogleSignInClick((SignUp) this.target, view);
        } else {
            JourneyAudioPlayerActivity.onCreateClick9Sub0((JourneyAudioPlayerActivity) this.target, view);
        }
    }
}
