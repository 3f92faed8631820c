/*
 * Activity result callback that casts the delivered object to ActivityResult and passes it, with
 * the song details activity, to SongDetailsActivity.onResultReceived.
 */
package com.milerex.tracker.android.session;

import androidx.activity.result.ActivityResult;

public final class SongDetailsActivityResultListener implements androidx.activity.result.ActivityResultCallback {
    public final SongDetailsActivity activity;

    public SongDetailsActivityResultListener(SongDetailsActivity songDetailsActivity) {
        this.activity = songDetailsActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        SongDetailsActivity.onResultReceived(this.activity, (ActivityResult) obj);
    }
}
