/*
 * Activity-result callback that casts the raw result to ActivityResult and hands it to
 * handleActivityResult with the captured search activity.
 */
package com.milerex.tracker.android.explore;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class GuidedMeditationSearchResultListener implements ActivityResultCallback {
    public final NewGuidedMeditationSearchActivity activity;

    public GuidedMeditationSearchResultListener(NewGuidedMeditationSearchActivity newGuidedMeditationSearchActivity) {
        this.activity = newGuidedMeditationSearchActivity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // ActivityResultCallback is used as a raw type, so the cast is unchecked at compile time;
        // registering it for a contract with another result type throws ClassCastException here.
        NewGuidedMeditationSearchActivity.handleActivityResult(this.activity, (ActivityResult) obj);
    }
}
