/*
 * Activity result callback that binds one fragment and hands each delivered result, after a cast,
 * to the fragment's static handler.
 */
package com.milerex.tracker.android.explore;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * Passes the activity result to {@link
 * NewGuidedMeditationFragment#onVerificationResult}.
 */
public final class GuidedActivityResultListener implements ActivityResultCallback {

    public final NewGuidedMeditationFragment fragment;

    public GuidedActivityResultListener(NewGuidedMeditationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object result) {
        // The interface is used raw, so the type is only checked here at run time; a value that is
        // not an ActivityResult throws ClassCastException.
        NewGuidedMeditationFragment.onVerificationResult(this.fragment, (ActivityResult) result);
    }
}
