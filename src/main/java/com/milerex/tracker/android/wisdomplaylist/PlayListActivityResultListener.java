/*
 * Activity-result callback that casts each result to ActivityResult and passes it, with the
 * captured activity, to WisdomPlayListActivity.onLocationResult.
 */
package com.milerex.tracker.android.wisdomplaylist;

import androidx.activity.result.ActivityResult;

public final class PlayListActivityResultListener implements i.a_2 {
    public final WisdomPlayListActivity activity;

    public PlayListActivityResultListener(WisdomPlayListActivity wisdomPlayListActivity) {
        this.activity = wisdomPlayListActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        WisdomPlayListActivity.onLocationResult(this.activity, (ActivityResult) obj);
    }
}
