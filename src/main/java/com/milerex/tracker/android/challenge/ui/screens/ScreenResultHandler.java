/*
 * One-argument function that routes to one of seven targets by $r8$classId, using the stored f$0
 * as context and the call-time argument as the value. Ids 0 to 5 have their own cases, and every
 * other id, including negative ones and values above 6, falls to the UpcomingEventsSectionKt
 * graphics-layer lambda. The expected argument type differs from case to case: a Rect, a Boolean,
 * a w1_2, a List, a String or an l0_2.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import android.graphics.Rect;

import androidx.compose.runtime.e5_2;

import com.milerex.tracker.android.circle.ui.CircleEditDetailActivity;
import com.milerex.tracker.android.dashboard.events.UpcomingEventsSectionKt;
import com.milerex.tracker.android.upcomingevents.presentation.components.BlissResultBadgeKt;
import com.milerex.tracker.android.wisdomplaylist.WisdomEpisodeDetailActivity;
import com.stripe.android.paymentsheet.addresselement.AutocompleteViewModel;
import com.stripe.android.paymentsheet.ui.SavedPaymentMethodTabKt;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final /* synthetic */ class ScreenResultHandler implements Function1 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;

    public /* synthetic */ ScreenResultHandler(Object obj, int i) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                // Id 0 pairs the call-time Rect with the captured h2_2 for a CompletionBody lambda
                // in CompletionScreenKt.
                return CompletionScreenKt.CompletionBody$lambda$3$lambda$2((androidx.compose.runtime.h2_2) this.f$0, (Rect) obj);
            case 1:
                // The Boolean is unboxed here, so a null argument throws NullPointerException
                // before showButtonLoadingState's lambda runs.
                return CircleEditDetailActivity.showButtonLoadingState$lambda$6((CircleEditDetailActivity) this.f$0, ((Boolean) obj).booleanValue());
            case 2:
                return BlissResultBadgeKt.BlissResultBadge$lambda$18((androidx.compose.animation.core.c) this.f$0, (androidx.compose.ui.graphics.w1_2) obj);
            case 3:
                return WisdomEpisodeDetailActivity.handleViewSummaryResult$lambda$25((WisdomEpisodeDetailActivity) this.f$0, (List) obj);
            case 4:
                return AutocompleteViewModel.a((AutocompleteViewModel) this.f$0, (String) obj);
            case 5:
                // This case reverses the usual order: the call-time l0_2 goes first and the
                // captured String second.
                return SavedPaymentMethodTabKt.d((androidx.compose.ui.semantics.l0_2) obj, (String) this.f$0);
            default:
                return UpcomingEventsSectionKt.upcomingEventCardGraphicsLayer$lambda$1((e5_2) this.f$0, (androidx.compose.ui.graphics.w1_2) obj);
        }
    }
}
