/*
 * One function type serves two unrelated callers: the kind number fixed at construction decides
 * which static handler receives the captured target along with the incoming argument.
 */
package com.milerex.tracker.android.circle.leaderboard;

import com.stripe.android.financialconnections.model.FinancialConnectionsSession;
import com.stripe.android.model.StripeIntent;
import com.stripe.android.payments.bankaccount.ui.CollectBankAccountViewModel;

import kotlin.jvm.functions.Function1;

public final /* synthetic */ class CircleLeaderBoardPairFunction implements Function1 {
    /**
     * 0 routes to the leaderboard fragment, and every other value, not only 1, falls to the
     * default branch.
     */
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object target;

    /**
     * The target must suit the chosen kind; it is cast only when invoke runs, so a mismatch throws
     * ClassCastException then rather than here.
     */
    public /* synthetic */ CircleLeaderBoardPairFunction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return CircleLeaderBoardFragment.onSecondLoadingChanged((CircleLeaderBoardFragment) this.target, (Boolean) obj);
            default:
                return CollectBankAccountViewModel.a((FinancialConnectionsSession) this.target, (StripeIntent) obj);
        }
    }
}
