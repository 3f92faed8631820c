/*
 * Function1 dispatcher over four callbacks: the kind set at construction selects the handler. The
 * stored target is either the object the handler works on or, in the default branch, a string
 * passed along with the argument.
 */
package com.milerex.tracker.android.circle.ui;

import androidx.compose.ui.semantics.l0_2;

import com.milerex.tracker.android.circle.model.CreateMeetingResponse;
import com.milerex.tracker.android.dashboard.adapter.DashboardRoutineAdapter;
import com.milerex.tracker.android.mediaPlayer.MediaPlayerSessionInProgressActivity;
import com.milerex.tracker.android.session.SessionRunningService;
import com.milerex.tracker.android.upcomingevents.presentation.screen.HomeScreenKt;
import com.revenuecat.purchases.PurchasesError;

import kotlin.jvm.functions.Function1;

public final class MultiActivityFunction implements Function1 {
    public final int kind;
    public final Object target;

    public MultiActivityFunction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kinds 0 to 2 pass the cast target first and the argument second. Any other kind reverses
        // this: it casts the argument to the semantics receiver and supplies the target as the tag
        // string.
        switch (this.kind) {
            case 0:
                return ZoomLiveEventCreateActivity.onMeetingCreated((ZoomLiveEventCreateActivity) this.target, (CreateMeetingResponse) obj);
            case 1:
                return DashboardRoutineAdapter.handlePurchaseError((DashboardRoutineAdapter) this.target, (PurchasesError) obj);
            case 2:
                return MediaPlayerSessionInProgressActivity.onBoundServiceReady((MediaPlayerSessionInProgressActivity) this.target, (SessionRunningService) obj);
            default:
                // Only this branch needs a String as target.
                String tag = (String) this.target;
                return HomeScreenKt.applySemanticsTag((l0_2) obj, tag);
        }
    }
}
