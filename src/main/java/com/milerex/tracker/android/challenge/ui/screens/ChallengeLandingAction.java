/*
 * Dispatches over three no-argument call sites by kind, and each site is fed the two objects
 * captured at construction. Kind 0 runs ChallengeLandingScreenKt.onLandingAction with an Activity
 * and an AppViewModel, and kind 1 runs BlissDrawerKt.launchDrawerAction with a CoroutineScope and
 * an r4_2. Any other kind calls AutocompleteScreenKt.b with a Function1 and an
 * AutocompletePrediction.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import android.app.Activity;

import androidx.compose.material3.r4_2;

import com.milerex.tracker.android.challenge.ui.AppViewModel;
import com.milerex.tracker.android.upcomingevents.presentation.components.BlissDrawerKt;
import com.stripe.android.paymentsheet.addresselement.AutocompleteScreenKt;
import com.stripe.android.ui.core.elements.autocomplete.model.AutocompletePrediction;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class ChallengeLandingAction implements Function0 {
    // Selects which of the shared call sites invoke() runs.
    public final int kind;
    public final Object first;
    /**
     * Its expected type depends on kind, so a value that fits one branch throws ClassCastException
     * if it is paired with another kind.
     */
    public final Object second;

    public ChallengeLandingAction(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ChallengeLandingScreenKt.onLandingAction((Activity) this.first, (AppViewModel) this.second);
            case 1:
                return BlissDrawerKt.launchDrawerAction((CoroutineScope) this.first, (r4_2) this.second);
            default:
                return AutocompleteScreenKt.b((Function1) this.first, (AutocompletePrediction) this.second);
        }
    }
}
