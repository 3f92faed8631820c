/*
 * Routes a view click to one of four handlers chosen by the integer fixed at construction, and
 * casts the stored target to the type that branch expects. Ids 0 to 2 pass the target and the view
 * to a screen's static handler. Every other id acts on a list holder's adapter position.
 */
package com.milerex.tracker.android.awards;

import android.view.View;

import com.milerex.tracker.android.journey.ui.JourneyFeedbackActivity;
import com.milerex.tracker.android.statics.StatsActivity;

public final class ClickRouter implements View.OnClickListener {
    public final int lambdaId;
    public final Object target;

    public ClickRouter(Object obj, int i) {
        this.lambdaId = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (this.lambdaId) {
            case 0:
                AwardsActivity.onViewClick((AwardsActivity) this.target, v);
                return;
            case 1:
                JourneyFeedbackActivity.onViewClick((JourneyFeedbackActivity) this.target, v);
                return;
            case 2:
                StatsActivity.onViewClick((StatsActivity) this.target, v);
                return;
            default:
            // Any id other than 0, 1 or 2 reaches here, so an unexpected id throws
            // ClassCastException on this cast unless the target is this holder type.
            androidx.media3.ui.c.g_2 holder = (androidx.media3.ui.c.g_2) this.target;
            androidx.media3.ui.c owner = holder.this$0;
            int position = holder.getBindingAdapterPosition();
            View progressUpdateListener = owner.n0;

            // Position 0 passes owner.R and position 1 passes owner.T, each with owner.n0, to
            // owner.e. Any other position, including -1 for an unbound holder, calls
            // owner.V.dismiss().
            if (position == 0) {
                androidx.media3.ui.c.e_2 popupAdapter = owner.R;
                owner.e(popupAdapter, progressUpdateListener);
            } else if (position == 1) {
                androidx.media3.ui.c.b_2 popupAdapter = owner.T;
                owner.e(popupAdapter, progressUpdateListener);
            } else {
                owner.V.dismiss();
            }
            return;
        }
    }
}
