/*
 * Receives an activity result for a NewGuidedMeditationFragment and passes it to the static
 * NewGuidedMeditationFragment.onVerificationResult together with that fragment.
 */
package com.milerex.tracker.android.explore;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class GuidedMeditationActivityResultListener implements ActivityResultCallback {

    public final NewGuidedMeditationFragment fragment;

    public GuidedMeditationActivityResultListener(NewGuidedMeditationFragment newGuidedMeditationFragment) {
        this.fragment = newGuidedMeditationFragment;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // ActivityResultCallback is raw here, so the result arrives as Object and is cast; a
        // result of any type other than ActivityResult throws ClassCastException.
        NewGuidedMeditationFragment.onVerificationResult(this.fragment, (ActivityResult) obj);
    }
}
