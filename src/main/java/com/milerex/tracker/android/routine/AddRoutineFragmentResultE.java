/*
 * Routes each fragment result, with its request key and bundle, to
 * AddRoutineActivity.onReminderResult for the stored activity.
 */
package com.milerex.tracker.android.routine;

import android.os.Bundle;

public final class AddRoutineFragmentResultE implements androidx.fragment.app.FragmentResultListener {
  public final AddRoutineActivity activity;

  public AddRoutineFragmentResultE(AddRoutineActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onFragmentResult(String requestKey, Bundle result) {
    // Nothing is returned, so the static handler alone acts on the key and the bundle.
    AddRoutineActivity.onReminderResult(activity, requestKey, result);
  }
}
