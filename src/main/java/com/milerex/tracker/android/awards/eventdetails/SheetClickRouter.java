/*
 * Sends a click to EventDetailActivity.onDetailsClicked when lambdaId is 0, or to
 * SilenceDurationSheet.onCloseClick for any other id. Each handler receives the stored target and
 * the view.
 */
package com.milerex.tracker.android.awards.eventdetails;

import android.view.View;

import com.milerex.tracker.android.routine.sheet.SilenceDurationSheet;

public final class SheetClickRouter implements View.OnClickListener {
    public final int lambdaId;
    public final Object target;

    /**
     * The target comes before the id, and it is cast only when a click arrives.
     */
    public SheetClickRouter(Object obj, int i) {
        this.lambdaId = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.lambdaId) {
            case 0:
                EventDetailActivity.onDetailsClicked((EventDetailActivity) this.target, view);
                return;
            default:
                SilenceDurationSheet.onCloseClick((SilenceDurationSheet) this.target, view);
                return;
        }
    }
}
