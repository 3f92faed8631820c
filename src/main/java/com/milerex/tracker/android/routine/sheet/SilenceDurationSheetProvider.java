/*
 * Supplier that routes by its construction-time kind, casting the stored target to the matching
 * class. Kind 0 creates the SilenceDurationSheet view model, 1 calls ChallengeFragment.z, 2 calls
 * j_2.c, and any other value calls Queue.b.
 */
package com.milerex.tracker.android.routine.sheet;

import com.stripe.android.stripe3ds2.views.ChallengeFragment;

import activity.j_2;

import io.customer.messaginginapp.gist.data.listeners.Queue;

import kotlin.jvm.functions.Function0;

public final class SilenceDurationSheetProvider implements Function0 {
    public final int kind;
    /**
     * Untyped holder, so pairing it with the wrong kind fails with ClassCastException on invoke
     * rather than at construction.
     */
    public final Object target;

    public SilenceDurationSheetProvider(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return SilenceDurationSheet.createViewModel((SilenceDurationSheet) this.target);
            case 1:
                return ChallengeFragment.z((ChallengeFragment) this.target);
            case 2:
                return j_2.c((j_2) this.target);
            default:
                return Queue.b((Queue) this.target);
        }
    }
}
