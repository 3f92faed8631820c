/*
 * Packs four one-argument callbacks behind one class by kind: loaded course items for the
 * my-course fragment, an entitlement error on the offline screen, a selected music reminder for a
 * new routine, and a device token registration event passed to the static i of CustomerIO.
 */
package com.milerex.tracker.android.aol.courses.ui.mycourse;

import com.milerex.tracker.android.downloads.OfflineActivity;
import com.milerex.tracker.android.routine.AddRoutineActivity;
import com.milerex.tracker.android.routine.model.RoutineMusicModel;
import com.revenuecat.purchases.PurchasesError;

import io.customer.sdk.CustomerIO;
import io.customer.sdk.communication.Event;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class MyCourseMultiCallback implements Function1 {
    public final int kind;
    public final Object target;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kind 3 and every other value reach the CustomerIO branch; each branch casts both target
        // and argument, so both must suit the kind.
        switch (this.kind) {
            case 0:
                return MyCourseFragment.handleCourseItemsLoaded((MyCourseFragment) this.target, (List) obj);
            case 1:
                return OfflineActivity.handleEntitlementError((OfflineActivity) this.target, (PurchasesError) obj);
            case 2:
                return AddRoutineActivity.addSelectedMusic((AddRoutineActivity) this.target, (RoutineMusicModel.Response.ReminderModel) obj);
            default:
                return CustomerIO.i((CustomerIO) this.target, (Event.RegisterDeviceTokenEvent) obj);
        }
    }

    public MyCourseMultiCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
