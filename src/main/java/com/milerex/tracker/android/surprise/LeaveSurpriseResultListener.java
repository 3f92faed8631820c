package com.milerex.tracker.android.surprise;

import androidx.activity.result.ActivityResult;

import activityresult.ActivityResultListener;

public final class LeaveSurpriseResultListener implements ActivityResultListener {
    public final LeaveSurpriseActivity activity;

    public LeaveSurpriseResultListener(LeaveSurpriseActivity leaveSurpriseActivity) {
        this.activity = leaveSurpriseActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // Any object that is not an ActivityResult throws ClassCastException at this cast.
        LeaveSurpriseActivity.onGalleryResult(this.activity, (ActivityResult) obj);
    }
}
