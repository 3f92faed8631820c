/*
 * Activity-result callback that casts each result to ActivityResult and passes it, with the stored
 * activity, to MyRoutinesActivity.onDetailsResult.
 */
package com.milerex.tracker.android.routine;

import androidx.activity.result.ActivityResult;

import j.ActivityResultCallback;

public final class MyRoutinesActivityResult implements ActivityResultCallback {
  public final MyRoutinesActivity activity;

  public MyRoutinesActivityResult(MyRoutinesActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onActivityResult(Object result) {
    // Input that is not an ActivityResult throws ClassCastException.
    MyRoutinesActivity.onDetailsResult(activity, (ActivityResult)result);
  }
}
