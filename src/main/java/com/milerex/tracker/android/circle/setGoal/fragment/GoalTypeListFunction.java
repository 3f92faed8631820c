/*
 * Function with two branches selected by kind: 0 delivers a new selection List to
 * GoalTypeFragment, and any other kind delivers a parsed session state to ZoomRouterActivity.
 */
package com.milerex.tracker.android.circle.setGoal.fragment;

import app.reflect.SessionStateParser;

import com.milerex.tracker.android.zoom.ui.ZoomRouterActivity;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final /* synthetic */ class GoalTypeListFunction implements Function1 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object target;

    public /* synthetic */ GoalTypeListFunction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // No case beyond 0 is listed, so kind 1, 5 or -1 all take the session state branch.
        switch (this.kind) {
            case 0:
                return GoalTypeFragment.onSelectedItemsChanged((GoalTypeFragment) this.target, (List) obj);
            default:
                return ZoomRouterActivity.onSessionStateUpdate((ZoomRouterActivity) this.target, (SessionStateParser) obj);
        }
    }
}
