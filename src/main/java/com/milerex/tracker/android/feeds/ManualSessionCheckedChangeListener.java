/*
 * Binds one activity. Each time the radio group's checked button changes, it calls the activity's
 * static handler with that activity, the group and the new checked id.
 */
package com.milerex.tracker.android.feeds;

import android.widget.RadioGroup;

/**
 * Radio group listener that forwards to ManualSessionSubmissionActivity.
 */
public final class ManualSessionCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final ManualSessionSubmissionActivity activity;
    public ManualSessionCheckedChangeListener(ManualSessionSubmissionActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // Android reports a checkedId of -1 when the group's selection is cleared, and that value
        // is passed on unchanged.
        ManualSessionSubmissionActivity.onRadioCheckedChanged(this.activity, radioGroup, checkedId);
    }
}
