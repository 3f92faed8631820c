/*
 * Fragment result listener that sends each result's request key and Bundle, with the activity
 * captured at construction, to AddRoutineActivity.onSilenceResult. No key check is made here.
 */
package com.milerex.tracker.android.routine;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

public final class AddRoutineResultListener implements FragmentResultListener {

    public final AddRoutineActivity activity;

    public AddRoutineResultListener(AddRoutineActivity addRoutineActivity) {
        this.activity = addRoutineActivity;
    }

    @Override // androidx.fragment.app.FragmentResultListener
    public final void onFragmentResult(String str, Bundle bundle) {
        AddRoutineActivity.onSilenceResult(this.activity, str, bundle);
    }
}
