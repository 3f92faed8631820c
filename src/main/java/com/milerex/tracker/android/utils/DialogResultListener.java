/*
 * Receives an activity result and hands it to onPlacePickerResult together with the captured
 * DialogInterstitials.
 */
package com.milerex.tracker.android.utils;

import androidx.activity.result.ActivityResult;

public final class DialogResultListener implements activityresult.ActivityResultListener {
    public final DialogInterstitials dialog;

    public DialogResultListener(DialogInterstitials dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // The result arrives typed as Object, and any type other than ActivityResult makes this
        // cast throw ClassCastException.
        DialogInterstitials.onPlacePickerResult(this.dialog, (ActivityResult) obj);
    }
}
