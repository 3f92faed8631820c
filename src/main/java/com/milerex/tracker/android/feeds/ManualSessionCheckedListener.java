/*
 * Passes radio-group selection changes to ManualSessionSubmissionActivity.onOptionCheckedChanged
 * with the captured activity, the group and the checked button id. Android reports that id as -1
 * when the selection is cleared.
 */
package com.milerex.tracker.android.feeds;

import android.widget.RadioGroup;

public final class ManualSessionCheckedListener implements RadioGroup.OnCheckedChangeListener {
  public final ManualSessionSubmissionActivity activity;

  public ManualSessionCheckedListener(ManualSessionSubmissionActivity activity) {
    this.activity = activity;
  }

  @Override  // android.widget.RadioGroup$OnCheckedChangeListener
  public final void onCheckedChanged(RadioGroup radioGroup, int i) {
    ManualSessionSubmissionActivity.onOptionCheckedChanged(this.activity, radioGroup, i);
  }
}
