/*
 * Serves four unrelated callbacks from one Function1 class, choosing among them by an int selector
 * fixed at construction; invoke casts the single argument to the type the chosen target expects.
 */
package com.milerex.tracker.android.challenge.ui;

import androidx.compose.ui.semantics.l0_2;

import com.stripe.android.link.LinkScreen;
import com.stripe.android.paymentsheet.addresselement.AddressElementActivity;

import io.customer.sdk.data.store.PendingDeliveryFlusher;
import io.customer.sdk.data.store.PendingDeliveryStore;

import kotlin.jvm.functions.Function1;

import y5.q_2;

/** Lambda thunk fanning out to different implementations based on index. */
public final class ResultSwitchFunction implements Function1 {
    /**
     * Values 0, 1 and 2 pick the first three branches; every other value, negatives included,
     * reaches the PendingDeliveryFlusher branch, so selector 5 behaves like 3.
     */
    public final int selector;

    public ResultSwitchFunction(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object input) {
        // A wrong argument type shows up only here, as a ClassCastException at invoke time.
        switch (this.selector) {
            case 0:
                return AppRootKt.applySemanticsRoot((l0_2) input);
            case 1:
                return LinkScreen.UpdateCard.b((q_2) input);
            case 2:
                return AddressElementActivity.n((q_2) input);
            default:
                return PendingDeliveryFlusher.a((PendingDeliveryStore.PendingDeliveryEntry) input);
        }
    }
}
