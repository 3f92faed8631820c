/*
 * One Function2 class serves three call sites, picked by a kind fixed at construction. Kind 0
 * treats the target as a Function0 and the arguments as a Composer and int for
 * ChallengeLandingScreenKt.landingButtonContent, and kind 1 does the same with a String target for
 * SimpleDialogElementUIKt.a. Every other kind reads the target as a CardNumberEditText and the
 * arguments as a LifecycleOwner and a CardWidgetViewModel.
 */
package com.milerex.tracker.android.challenge.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.LifecycleOwner;

import com.stripe.android.ui.core.elements.SimpleDialogElementUIKt;
import com.stripe.android.view.CardNumberEditText;
import com.stripe.android.view.CardWidgetViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CardWidgetAction implements Function2 {
    // Selects which of the shared call sites invoke() runs.
    public final int kind;
    public final Object target;

    public CardWidgetAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return ChallengeLandingScreenKt.landingButtonContent((Function0) this.target, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return SimpleDialogElementUIKt.a((String) this.target, (Composer) obj, ((Integer) obj2).intValue());
            // Kind 2 and negative values land here, and no Integer unboxing happens on this path.
            default:
                return CardNumberEditText.j((CardNumberEditText) this.target, (LifecycleOwner) obj, (CardWidgetViewModel) obj2);
        }
    }
}
