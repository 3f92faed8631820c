/*
 * Sends a click, with both captured values and the view, to one of two static handlers chosen by
 * lambdaId. Id 0 routes to the section holder's handler, and every other id routes to the routine
 * row handler of MyRoutinesAdapter.
 */
package com.milerex.tracker.android.awards;

import android.view.View;

import com.milerex.tracker.android.routine.adapter.MyRoutinesAdapter;
import com.milerex.tracker.android.routine.model.MyRoutinesListModel;
import com.milerex.tracker.android.utils.Models$SpecialMentionsModel;

public final class SectionClickRouter implements View.OnClickListener {
    public final int lambdaId;
    public final Object target;
    public final Object argument;

    public SectionClickRouter(int i, Object obj, Object obj2) {
        this.lambdaId = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (this.lambdaId) {
            case 0:
                // In this branch the roles are the reverse of the default one: target holds the
                // section model and argument holds the view holder. Callers must pass them in that
                // order.
                SectionsAdapter.SectionViewHolder.forwardSectionClick((Models$SpecialMentionsModel.Response.Section) this.target, (SectionsAdapter.SectionViewHolder) this.argument, v);
                return;
            default:
                MyRoutinesAdapter.onRoutineClick((MyRoutinesAdapter) this.target, (MyRoutinesListModel.Response.Detail) this.argument, v);
                return;
        }
    }
}
