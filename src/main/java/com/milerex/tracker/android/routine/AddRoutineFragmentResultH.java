/*
 * Routes each fragment result, with its request key and bundle, to
 * AddRoutineActivity.onDetailResult for the stored activity.
 */
package com.milerex.tracker.android.routine;

import android.os.Bundle;

public final class AddRoutineFragmentResultH implements androidx.fragment.app.FragmentResultListener {
  public final AddRoutineActivity activity;

  public AddRoutineFragmentResultH(AddRoutineActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onFragmentResult(String requestKey, Bundle result) {
    // Same shape as AddRoutineFragmentResultE; only the static handler called here differs.
    AddRoutineActivity.onDetailResult(activity, requestKey, result);
  }
}
