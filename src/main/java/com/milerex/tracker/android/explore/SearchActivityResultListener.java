/*
 * Activity result callback that binds one search activity and hands each delivered result, after a
 * cast, to that activity's static handler.
 */
package com.milerex.tracker.android.explore;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * Passes the activity result to {@link
 * NewGuidedMeditationSearchActivity#onVerificationResult}.
 */
public final class SearchActivityResultListener implements ActivityResultCallback {

    public final NewGuidedMeditationSearchActivity activity;

    public SearchActivityResultListener(NewGuidedMeditationSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object result) {
        // The interface is used raw, so the type is only checked here at run time; a value that is
        // not an ActivityResult throws ClassCastException.
        NewGuidedMeditationSearchActivity.onVerificationResult(activity, (ActivityResult) result);
    }
}
