/*
 * Groups four one-argument callbacks under one class by kind: an API error message for the
 * my-course fragment, a finish request on the add-routine screen, an n0_2 argument handed with a
 * Function0 target to the payment layout function i, and a geofence transition event for
 * CustomerIO.
 */
package com.milerex.tracker.android.aol.courses.ui.mycourse;

import androidx.compose.runtime.n0_2;

import com.milerex.tracker.android.routine.AddRoutineActivity;
import com.milerex.tracker.android.routine.model.CommonModel;
import com.stripe.android.paymentsheet.verticalmode.PaymentMethodVerticalLayoutUIKt;

import io.customer.sdk.CustomerIO;
import io.customer.sdk.communication.Event;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MyCourseMultiHandler implements Function1 {
    public final int kind;
    /**
     * For kind 2 the target is itself a callback, a Function0, rather than a screen.
     */
    public final Object target;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Any kind beyond 2 is treated as the geofence branch.
        switch (this.kind) {
            case 0: 
                MyCourseFragment myCourseFragment = (MyCourseFragment) this.target;
                String str = (String) obj;
                return MyCourseFragment.handleApiError(myCourseFragment, str);
            case 1:
                return AddRoutineActivity.onFinishRequested((AddRoutineActivity) this.target, (CommonModel) obj);
            case 2:
                return PaymentMethodVerticalLayoutUIKt.i((Function0) this.target, (n0_2) obj);
            default:
                return CustomerIO.e((CustomerIO) this.target, (Event.GeofenceTransitionEvent) obj);
        }
    }

    public MyCourseMultiHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
