package com.milerex.tracker.android.surprise;

import android.net.Uri;
import android.view.View;

public final class LeaveSurpriseUriClickListener implements View.OnClickListener {
    public final LeaveSurpriseActivity activity;
    /**
     * The Uri is fixed at construction, so each Uri needs its own listener.
     */
    public final Uri uri;

    public LeaveSurpriseUriClickListener(LeaveSurpriseActivity leaveSurpriseActivity, Uri uri2) {
        this.activity = leaveSurpriseActivity;
        this.uri = uri2;
    }

    @Override
    public final void onClick(View view) {
        LeaveSurpriseActivity.playSelectedVideo(this.activity, this.uri, view);
    }
}
