/*
 * Click listener holding two captured values whose roles depend on kind: for 0 the first is a
 * member list and the second the bottom sheet that handles the nudge, otherwise the first is a
 * schedule adapter and the second a row detail.
 */
package com.milerex.tracker.android.circle.members;

import android.view.View;

import com.milerex.tracker.android.newsurprize.model.ScheduleSurpriseModel;
import com.milerex.tracker.android.newsurprize.ui.adapter.ScheduleSurpriseAdapter;

import java.util.ArrayList;

public final /* synthetic */ class CircleMembersRowClickListener implements View.OnClickListener {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object first;
    public final /* synthetic */ Object second;

    /**
     * Unlike the single-target listeners, kind comes first here, and first and second must be
     * supplied in the order that the branch reading them expects.
     */
    public /* synthetic */ CircleMembersRowClickListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kind 0 is the only explicit case; every other value is treated as a schedule row click.
        switch (this.kind) {
            case 0:
                CircleMembersListBottomSheet.onNudgeClick((ArrayList) this.first, (CircleMembersListBottomSheet) this.second, view);
                return;
            default:
                ScheduleSurpriseAdapter.onRowClick((ScheduleSurpriseAdapter) this.first, (ScheduleSurpriseModel.Response.Detail) this.second, view);
                return;
        }
    }
}
