/*
 * Checked-change listener that forwards the captured ToggleButton, the button that changed and its
 * new checked state to ZoomLiveEventCreateActivity.onDayToggled.
 */
package com.milerex.tracker.android.circle.ui;

import android.widget.CompoundButton;
import android.widget.ToggleButton;

public final class ZoomLiveEventCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final ToggleButton toggle;

    public ZoomLiveEventCheckedListener(ToggleButton toggleButton) {
        this.toggle = toggleButton;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        ZoomLiveEventCreateActivity.onDayToggled(this.toggle, compoundButton, isChecked);
    }
}
