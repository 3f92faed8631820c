/*
 * Receives an activity result, casts it to ActivityResult and hands it to
 * FeedFragment.onActivityResultReceived along with the fragment captured at construction.
 */
package com.milerex.tracker.android.dashboard;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class FeedFragmentActivityResultListener implements ActivityResultCallback {
        public final FeedFragment fragment;

        public FeedFragmentActivityResultListener(FeedFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onActivityResult(Object result) {
            // A result of any other type throws ClassCastException here.
            FeedFragment.onActivityResultReceived(this.fragment, (ActivityResult) result);
        }
    }
