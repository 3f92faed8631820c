/*
 * Click listener shared by three screens. The kind given at construction picks the handler, and
 * the stored activity is cast to the type that handler needs. A kind that does not match the
 * activity's real type throws ClassCastException on click.
 */
package com.milerex.tracker.android.about.activity;

import android.view.View;

import com.milerex.tracker.android.base.BaseActivity;
import com.milerex.tracker.android.group.ui.activity.GroupFeedActivity;
import com.milerex.tracker.android.liveevent.ui.ThanksForJoinActivity;

public final class AboutActivityClickListener implements View.OnClickListener {
    public final int kind;
    public final BaseActivity activity;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            // Kind 0 requires an AboutGurudevActivity and calls its onShareClicked; the clicked
            // view is not used.
            case 0:
                ((AboutGurudevActivity) this.activity).onShareClicked();
                return;
            // Kind 1 casts the activity to GroupFeedActivity and passes that same activity to its
            // own motivateClick.
            case 1:
                ((GroupFeedActivity) this.activity).motivateClick((GroupFeedActivity) this.activity);
                return;
            // Every other kind treats the activity as a ThanksForJoinActivity and also passes the
            // clicked view.
            default:
                ThanksForJoinActivity.handleJoinClick((ThanksForJoinActivity) this.activity, view);
                return;
        }
    }

    public AboutActivityClickListener(BaseActivity baseActivity, int i) {
        this.kind = i;
        this.activity = baseActivity;
    }
}
