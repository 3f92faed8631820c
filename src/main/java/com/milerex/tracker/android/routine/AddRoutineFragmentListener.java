/*
 * Fragment result listener that forwards each result's request key and Bundle, with the bound
 * activity, to AddRoutineActivity.onChimeResult. The key is passed through unchecked here, so any
 * filtering by key happens in that method.
 */
package com.milerex.tracker.android.routine;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

public final class AddRoutineFragmentListener implements FragmentResultListener {

    public final AddRoutineActivity activity;

    public AddRoutineFragmentListener(AddRoutineActivity addRoutineActivity) {
        this.activity = addRoutineActivity;
    }

    @Override // androidx.fragment.app.FragmentResultListener
    public final void onFragmentResult(String str, Bundle bundle) {
        AddRoutineActivity.onChimeResult(this.activity, str, bundle);
    }
}
