/*
 * Function1 that applies its argument to the stored target with one of three actions, chosen by
 * classId. Code 0 seeks the player adapter to a Long position, and code 1 passes a loaded routine
 * list to the routines activity. Any other value calls AddPaymentMethodKt.b with the target and
 * the visibility tracker data.
 */
package com.milerex.tracker.android.muxplayer.presentation;

import com.milerex.tracker.android.muxplayer.data.MuxPlayerAdapter;
import com.milerex.tracker.android.routine.MyRoutinesActivity;
import com.milerex.tracker.android.routine.model.MyRoutinesListModel;
import com.stripe.android.paymentsheet.ui.AddPaymentMethodInitialVisibilityTrackerData;
import com.stripe.android.paymentsheet.ui.AddPaymentMethodInteractor;
import com.stripe.android.paymentsheet.ui.AddPaymentMethodKt;

import kotlin.jvm.functions.Function1;

public final class MuxPlayerViewSwitchArgAction implements Function1 {
    public final int classId;
    public final Object target;

    /**
     * Both target and the later argument must match the types for the chosen classId, or the casts
     * in invoke throw.
     */
    public MuxPlayerViewSwitchArgAction(Object target, int classId) {
        this.classId = classId;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.classId) {
            case 0:
                // arg is cast to Long, so a null is passed through as null rather than unboxed
                // here.
                return MuxPlayerViewKt.seekPlayback((MuxPlayerAdapter) this.target, (Long) arg);
            case 1:
                return MyRoutinesActivity.onRoutineListLoaded((MyRoutinesActivity) this.target, (MyRoutinesListModel) arg);
            default:
                return AddPaymentMethodKt.b((AddPaymentMethodInteractor) this.target, (AddPaymentMethodInitialVisibilityTrackerData) arg);
        }
    }
}
