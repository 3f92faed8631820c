/*
 * A one-argument function for three callers, chosen by kind. Kind 0 hands a CommonModel
 * create-event response to BoardEventActivity, 1 gives DashboardFragment a Boolean sounds toggle,
 * and other kinds give MudrasVideoSessionActivity a Boolean for its play-when-ready sync; the
 * handler's return value becomes the function's result.
 */
package com.milerex.tracker.android.circle.board;

import com.milerex.tracker.android.dashboard.DashboardFragment;
import com.milerex.tracker.android.group.model.CommonModel;
import com.milerex.tracker.android.mudras.MudrasVideoSessionActivity;

import kotlin.jvm.functions.Function1;

public final class BoardDataFunction implements Function1 {
    public final int kind;
    public final Object target;

    public BoardDataFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object p0) {
        switch (kind) {
            case 0:
                // This CommonModel is the group.model class, not the routine.model type used by
                // other dispatchers.
                return BoardEventActivity.onCreateEventResult((BoardEventActivity) target, (CommonModel) p0);
            case 1:
                return DashboardFragment.handleSoundsToggle((DashboardFragment) target, (Boolean) p0);
            default:
                return MudrasVideoSessionActivity.syncPlayWhenReady((MudrasVideoSessionActivity) target, (Boolean) p0);
        }
    }
}
