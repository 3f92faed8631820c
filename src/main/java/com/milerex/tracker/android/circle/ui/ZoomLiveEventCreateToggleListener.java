/*
 * Forwards checked-state changes to ZoomLiveEventCreateActivity.onToggleChanged with the captured
 * ToggleButton, the button that fired and its new state. It fires for setChecked calls as well as
 * taps.
 */
package com.milerex.tracker.android.circle.ui;

import android.widget.CompoundButton;
import android.widget.ToggleButton;

public final class ZoomLiveEventCreateToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final ToggleButton toggle;

    public ZoomLiveEventCreateToggleListener(ToggleButton toggle) {
        this.toggle = toggle;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        ZoomLiveEventCreateActivity.onToggleChanged(toggle, button, checked);
    }
}
