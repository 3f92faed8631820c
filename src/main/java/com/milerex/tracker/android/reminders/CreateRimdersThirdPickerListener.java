/*
 * A NumberPicker change listener bound to one CreateRimders instance. It relays the picker and its
 * old and new values to CreateRimders.onTypePicked without altering them.
 */
package com.milerex.tracker.android.reminders;

import android.widget.NumberPicker;

public final class CreateRimdersThirdPickerListener implements NumberPicker.OnValueChangeListener {
    public final CreateRimders activity;

    public CreateRimdersThirdPickerListener(CreateRimders activity) {
        this.activity = activity;
    }

    @Override
    public final void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        CreateRimders.onTypePicked(activity, picker, oldVal, newVal);
    }
}
