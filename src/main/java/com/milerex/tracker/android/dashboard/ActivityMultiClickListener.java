/*
 * Forwards a view click to a static handler on SettingActivity, NotesSubmitActivity or
 * PlaylistDetailActivity, chosen by the kind fixed at construction. Both the stored activity and
 * the clicked view are passed along.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

import com.milerex.tracker.android.base.BaseActivity;
import com.milerex.tracker.android.feeds.NotesSubmitActivity;
import com.milerex.tracker.android.playlist.PlaylistDetailActivity;

public final class ActivityMultiClickListener implements View.OnClickListener {
    public final int kind;
    public final BaseActivity activity;

    public ActivityMultiClickListener(BaseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Only 0 and 1 are matched exactly; any other value reaches the PlaylistDetailActivity
        // branch. The activity's runtime class must agree with kind or the cast throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                SettingActivity.openAppsPage((SettingActivity)activity, v);
                return;
            case 1:
                NotesSubmitActivity.onSubmitClick((NotesSubmitActivity)activity, v);
                return;
            default:
                PlaylistDetailActivity.onMoreClick((PlaylistDetailActivity)activity, v);
                return; }
    }
}
