/*
 * Turns a view click into a call on one of four screens, picked by lambdaId. Id 0 reaches
 * EventDetailActivity.onCloseButtonClicked, 1 JourneyQueriesActivity.handleBackClick, and 2
 * CreateRoutineSheet.onCreateClicked. Any other value goes to StickersListActivity.onBackClick.
 */
package com.milerex.tracker.android.awards.eventdetails;

import android.view.View;

import com.milerex.tracker.android.journey.ui.JourneyQueriesActivity;
import com.milerex.tracker.android.routine.sheet.CreateRoutineSheet;
import com.milerex.tracker.android.stickers.StickersListActivity;

public final class EventClickRouter implements View.OnClickListener {
    public final int lambdaId;
    public final Object target;

    /**
     * The target comes first and the id second here, the reverse of the int-first constructors of
     * routers such as SectionClickRouter.
     */
    public EventClickRouter(Object obj, int i) {
        this.lambdaId = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (this.lambdaId) {
            case 0:
                EventDetailActivity.onCloseButtonClicked((EventDetailActivity) this.target, v);
                return;
            case 1:
                JourneyQueriesActivity.handleBackClick((JourneyQueriesActivity) this.target, v);
                return;
            case 2:
                CreateRoutineSheet.onCreateClicked((CreateRoutineSheet) this.target, v);
                return;
            default:
                StickersListActivity.onBackClick((StickersListActivity) this.target, v);
                return;
        }
    }
}
