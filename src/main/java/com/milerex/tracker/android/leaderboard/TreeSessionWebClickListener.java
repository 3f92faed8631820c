/*
 * Uses the same dispatch pattern as the other click listeners but with four branches, where caseId
 * picks which static handler receives the stored target and the clicked view.
 */
package com.milerex.tracker.android.leaderboard;

import android.view.View;

import com.milerex.tracker.android.session.SessionConfirmationActivity;
import com.milerex.tracker.android.surprise.SurpriseActivity;
import com.milerex.tracker.android.utils.SattvaWebView;

public final class TreeSessionWebClickListener implements View.OnClickListener {
    public final int caseId;
    /**
     * Must match caseId: a TreeFragment for 0, a SessionConfirmationActivity for 1, a
     * SurpriseActivity for 2 and a SattvaWebView for every other value. For example, caseId 7
     * casts to SattvaWebView.
     */
    public final Object target;

    public TreeSessionWebClickListener(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                TreeFragment.onFirstRankClick((TreeFragment) this.target, view);
                return;
            case 1:
                SessionConfirmationActivity.navigateHome((SessionConfirmationActivity) this.target, view);
                return;
            case 2:
                SurpriseActivity.finishScreen((SurpriseActivity) this.target, view);
                return;
            default:
                SattvaWebView.closeFromClick((SattvaWebView) this.target, view);
                return;
        }
    }
}
