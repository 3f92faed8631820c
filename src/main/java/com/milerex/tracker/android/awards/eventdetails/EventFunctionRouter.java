/*
 * Dispatches a one-argument callback by lambdaId to one of four static handlers and returns that
 * handler's result. Ids 0 and 2 take a Boolean, id 1 takes a RoutineCoverModel, and every other id
 * takes a BaseEvent.
 */
package com.milerex.tracker.android.awards.eventdetails;

import com.milerex.tracker.android.routine.model.RoutineCoverModel;
import com.milerex.tracker.android.routine.sheet.CreateRoutineSheet;
import com.segment.analytics.kotlin.core.BaseEvent;
import com.stripe.android.stripe3ds2.views.ChallengeActivity;

import io.customer.datapipelines.migration.TrackingMigrationProcessor;

import kotlin.jvm.functions.Function1;

public final class EventFunctionRouter implements Function1 {
    public final int lambdaId;
    public final Object target;

    public EventFunctionRouter(Object obj, int i) {
        this.lambdaId = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.lambdaId) {
            case 0:
                return EventDetailActivity.setUnlockedLayVisibility((EventDetailActivity) this.target, (Boolean) obj);
            case 1:
                return CreateRoutineSheet.onRoutineCoverLoaded((CreateRoutineSheet) this.target, (RoutineCoverModel) obj);
            case 2:
                return ChallengeActivity.F((ChallengeActivity) this.target, (Boolean) obj);
            default:
                // Here the stored target is cast to String, not to a screen, and passed as the
                // first argument alongside the event. A router built with a non-String target and
                // a default id fails when invoked.
                return TrackingMigrationProcessor.b((String) this.target, (BaseEvent) obj);
        }
    }
}
