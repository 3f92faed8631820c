/*
 * Zero-argument function holding three untyped captures whose meaning depends on $r8$classId. For
 * id 0 they are a Context, an AppViewModel and an e5_2, passed to the showReminderSheet lambda in
 * ChallengeLandingScreenKt. For every other id they are a Function0, a CoroutineScope and a
 * StripeBottomSheetState, passed to OnrampKYCRefreshScreenKt.f.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import android.content.Context;

import androidx.compose.runtime.e5_2;

import com.milerex.tracker.android.challenge.ui.AppViewModel;
import com.stripe.android.link.onramp.ui.OnrampKYCRefreshScreenKt;
import com.stripe.android.uicore.elements.bottomsheet.StripeBottomSheetState;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final /* synthetic */ class ChallengeLandingStateLambda implements Function0 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;
    public final /* synthetic */ Object f$1;
    public final /* synthetic */ Object f$2;

    /**
     * Here the id is the first constructor argument, while ChallengeLandingDispatch and the other
     * dispatching classes take it last, so callers must pass it in this position.
     */
    public /* synthetic */ ChallengeLandingStateLambda(int i, Object obj, Object obj2, Object obj3) {
        this.$r8$classId = i;
        this.f$0 = obj;
        this.f$1 = obj2;
        this.f$2 = obj3;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                return ChallengeLandingScreenKt.showReminderSheet$lambda$1((Context) this.f$0, (AppViewModel) this.f$1, (e5_2) this.f$2);
            default:
                return OnrampKYCRefreshScreenKt.f((Function0) this.f$0, (CoroutineScope) this.f$1, (StripeBottomSheetState) this.f$2);
        }
    }
}
