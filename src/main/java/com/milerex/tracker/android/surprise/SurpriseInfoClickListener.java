package com.milerex.tracker.android.surprise;

import android.view.KeyEvent;
import android.view.View;

import com.stripe.android.stripe3ds2.views.InformationZoneView;

public final class SurpriseInfoClickListener implements View.OnClickListener {
    /**
     * The type must match the target's real class, or the cast in onClick throws
     * ClassCastException.
     */
    public final int type;
    public final KeyEvent.Callback target;

    public SurpriseInfoClickListener(KeyEvent.Callback callback, int i) {
        this.type = i;
        this.target = callback;
    }

    @Override
    public final void onClick(View view) {
        // Shared listener: type 0 targets a SurpriseActivity, any other type an InformationZoneView
        switch (this.type) {
            case 0:
                SurpriseActivity.sendSurpriseSelections((SurpriseActivity) this.target, view);
                return;
            default:
                InformationZoneView.b((InformationZoneView) this.target, view);
                return;
        }
    }
}
