/*
 * Zero-argument supplier whose two stored objects are read according to a kind code. Kind 0 treats
 * them as y5.t_2 and y5.m0_2 for LiveEventNavGraphKt.access$navigateToBackDestination. Any other
 * kind treats them as a Function1 and a StateFlow for StateFlowsKt.b.
 */
package com.milerex.tracker.android.upcomingevents.navigation;

import com.stripe.android.uicore.utils.StateFlowsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.StateFlow;

public final class LiveEventStateSupplier implements Function0 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object first;
    public final /* synthetic */ Object second;

    public /* synthetic */ LiveEventStateSupplier(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The stored objects are cast only when invoke runs, so a wrong pairing of kind and
        // objects surfaces then as ClassCastException rather than at construction.
        switch (this.kind) {
            case 0:
                return LiveEventNavGraphKt.access$navigateToBackDestination((y5.t_2) this.first, (y5.m0_2) this.second);
            default:
                return StateFlowsKt.b((Function1) this.first, (StateFlow) this.second);
        }
    }
}
