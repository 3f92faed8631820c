/*
 * Forwards each click to JourneyAudioPlayerActivity.onPickerItemClick, passing the activity and
 * PickerAdapter fixed at construction; the listener holds no other state and does no work of its
 * own.
 */
package com.milerex.tracker.android.journey.ui;

import android.view.View;

import com.milerex.tracker.android.custom.PickerAdapter;

public final class JourneyAudioPlayerAdapterClickListener
implements View.OnClickListener {
    public final JourneyAudioPlayerActivity activity;
    public final PickerAdapter adapter;

    public JourneyAudioPlayerAdapterClickListener(JourneyAudioPlayerActivity journeyAudioPlayerActivity, PickerAdapter pickerAdapter) {
        this.activity = journeyAudioPlayerActivity;
        this.adapter = pickerAdapter;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view goes last, after the two captured references, which matches the static
        // handler's parameter order.
        JourneyAudioPlayerActivity.onPickerItemClick(this.activity, this.adapter, view);
    }
}
