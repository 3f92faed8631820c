/*
 * Forwards every click to CircleDetailsActivity.onHeaderClick, passing the binding captured at
 * construction first and the clicked view second; the listener keeps no other state.
 */
package com.milerex.tracker.android.circle.ui;

import android.view.View;

import com.milerex.tracker.android.databinding.ActivityCircleDetailsBinding;

public final class CircleDetailsBindingClickListener implements View.OnClickListener {
    public final ActivityCircleDetailsBinding binding;

    public CircleDetailsBindingClickListener(ActivityCircleDetailsBinding activityCircleDetailsBinding) {
        this.binding = activityCircleDetailsBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CircleDetailsActivity.onHeaderClick(this.binding, view);
    }
}
