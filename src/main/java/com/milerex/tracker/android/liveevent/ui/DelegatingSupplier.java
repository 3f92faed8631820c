/*
 * A no-argument function whose kind picks its source. Kind 0 returns
 * LiveEventActivity.provideViewModel for an activity owner, and every other kind returns
 * FlowControllerFactory.b applied to a Fragment owner.
 */
package com.milerex.tracker.android.liveevent.ui;

import androidx.fragment.app.Fragment;

import com.stripe.android.paymentsheet.flowcontroller.FlowControllerFactory;

import kotlin.jvm.functions.Function0;

public final class DelegatingSupplier implements Function0 {
    public final int kind;
    public final Object owner;

    public DelegatingSupplier(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // kind selects which owner type this shared lambda delegates to
        switch (this.kind) {
            case 0:
                return LiveEventActivity.provideViewModel((LiveEventActivity) this.owner);
            // The owner type must match the kind, because each branch casts it; a mismatch throws
            // ClassCastException.
            default:
                return FlowControllerFactory.b((Fragment) this.owner);
        }
    }
}
