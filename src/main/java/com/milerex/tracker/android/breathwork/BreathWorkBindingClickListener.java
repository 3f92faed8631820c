/*
 * Routes a view click to one of three handlers according to the type code. The stored target is
 * cast to the activity, binding or function type that the handler expects.
 */
package com.milerex.tracker.android.breathwork;

import android.view.View;

import com.milerex.tracker.android.databinding.ActivityTourBinding;
import com.milerex.tracker.android.tour.TourActivity;
import com.stripe.android.paymentsheet.ui.GooglePayButtonKt;

import kotlin.jvm.functions.Function0;

public final class BreathWorkBindingClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public BreathWorkBindingClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Code 0 expects a BreathWorkActivity, and code 1 expects an ActivityTourBinding rather
        // than an activity. Any other code passes the view first and the target, as a Function0,
        // second to GooglePayButtonKt.d.
        switch (this.type) {
            case 0:
                BreathWorkActivity.onBindingViewClicked((BreathWorkActivity) this.target, view);
                return;
            case 1:
                TourActivity.onBindingViewClicked((ActivityTourBinding) this.target, view);
                return;
            default:
                GooglePayButtonKt.d(view, (Function0) this.target);
                return;
        }
    }
}
