/*
 * Dispatches a click to one of three screens' static handlers, choosing by caseId and passing the
 * stored target and the clicked view.
 */
package com.milerex.tracker.android.leaderboard;

import android.view.View;

import com.milerex.tracker.android.session.SessionConfirmationActivity;
import com.milerex.tracker.android.surprise.SurpriseActivity;

public final class TreeSessionSurpriseClickListener implements View.OnClickListener {
    public final int caseId;
    /**
     * Typed as Object because its real type depends on caseId: a TreeFragment for 0, a
     * SessionConfirmationActivity for 1 and a SurpriseActivity for anything else. A mismatch
     * throws ClassCastException in onClick.
     */
    public final Object target;

    public TreeSessionSurpriseClickListener(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                TreeFragment.onThirdRankClick((TreeFragment) this.target, view);
                return;
            case 1:
                SessionConfirmationActivity.hideControlsAndSave((SessionConfirmationActivity) this.target, view);
                return;
            default:
                SurpriseActivity.openUnlockedSurprises((SurpriseActivity) this.target, view);
                return;
        }
    }
}
