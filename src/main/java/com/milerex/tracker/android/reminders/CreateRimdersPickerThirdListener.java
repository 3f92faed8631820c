/*
 * Relays each value change of the NumberPicker it is set on to
 * CreateRimders.onCreateThirdPickerChange. It hands over the captured CreateRimders, that picker,
 * and its old and new values.
 */
package com.milerex.tracker.android.reminders;

import android.widget.NumberPicker;

public final class CreateRimdersPickerThirdListener implements NumberPicker.OnValueChangeListener {
    public final CreateRimders activity;

    public CreateRimdersPickerThirdListener(CreateRimders createRimders) {
        this.activity = createRimders;
    }

    @Override // android.widget.NumberPicker.OnValueChangeListener
    public final void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
        CreateRimders.onCreateThirdPickerChange(this.activity, numberPicker, oldVal, newVal);
    }
}
