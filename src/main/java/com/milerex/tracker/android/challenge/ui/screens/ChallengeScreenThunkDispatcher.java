/*
 * Zero-argument dispatcher that binds one receiver and a selector; on invoke it casts the receiver
 * to the type the chosen branch needs (AppViewModel, NewWisdomDetailActivity, Context,
 * AddressElementActivity or h2_2) and calls one of five static functions with it.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import android.content.Context;

import androidx.compose.runtime.h2_2;

import com.milerex.tracker.android.challenge.ui.AppViewModel;
import com.milerex.tracker.android.wisdom.NewWisdomDetailActivity;
import com.stripe.android.link.account.DefaultLinkStore;
import com.stripe.android.paymentsheet.addresselement.AddressElementActivity;
import com.stripe.android.paymentsheet.ui.PrimaryButtonNewKt;

import kotlin.jvm.functions.Function0;

/** Lambda thunk fanning out to different implementations based on index. */
public final class ChallengeScreenThunkDispatcher implements Function0 {
    public final int selector;
    /**
     * Typed as Object, so a receiver that does not fit its selector fails with ClassCastException
     * only when invoke runs.
     */
    public final Object target;

    public ChallengeScreenThunkDispatcher(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return ActiveChallengeScreenKt.goToCompletionAction((AppViewModel) this.target);
            case 1:
                return NewWisdomDetailActivity.playDrawable((NewWisdomDetailActivity) this.target);
            case 2:
                return DefaultLinkStore.a((Context) this.target);
            case 3:
                return AddressElementActivity.z((AddressElementActivity) this.target);
            // Reached by selector 4 and any value outside 0 to 3.
            default:
                return PrimaryButtonNewKt.c((h2_2) this.target);
        }
    }
}
