/*
 * Activity-result callback that casts each result to ActivityResult and passes it, with the stored
 * activity, to RoutineDetailsActivity.onLauncherResult.
 */
package com.milerex.tracker.android.routine;

import androidx.activity.result.ActivityResult;

import j.ActivityResultCallback;

public final class RoutineDetailsActivityResultZ implements ActivityResultCallback {
  public final RoutineDetailsActivity activity;

  public RoutineDetailsActivityResultZ(RoutineDetailsActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onActivityResult(Object result) {
    // Input that is not an ActivityResult throws ClassCastException.
    RoutineDetailsActivity.onLauncherResult(activity, (ActivityResult)result);
  }
}
