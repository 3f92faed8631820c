/*
 * Dispatches clicks by kind to four screens: retry on the my-course fragment, back on the
 * add-collection screen, the auto-complete switch on the journey audio player, and back navigation
 * on sign-up.
 */
package com.milerex.tracker.android.aol.courses.ui.mycourse;

import android.view.View;

import com.milerex.tracker.android.circle.board.CircleAddCollectionActivity;
import com.milerex.tracker.android.journey.ui.JourneyAudioPlayerActivity;
import com.milerex.tracker.android.startupmenus.SignUp;

public final class MyCourseClickHandler implements View.OnClickListener {
    public final int kind;
    /**
     * Untyped so that fragments and activities can share one class; each branch's cast sets the
     * expected type at click time.
     */
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kind 3 and any unlisted value navigate back from sign-up.
        switch (this.kind) {
            case 0:
                MyCourseFragment.onRetryClicked((MyCourseFragment) this.target, view);
                return;
            case 1:
                CircleAddCollectionActivity.onBackClicked((CircleAddCollectionActivity) this.target, view);
                return;
            case 2:
                JourneyAudioPlayerActivity.forwardAutoCompleteSwitchClick((JourneyAudioPlayerActivity) this.target, view);
                return;
            default:
                SignUp.navigateBack((SignUp) this.target, view);
                return;
        }
    }

    public MyCourseClickHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
