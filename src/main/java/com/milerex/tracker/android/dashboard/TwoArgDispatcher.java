/*
 * Two-argument function that dispatches on which to a home screen helper taking two Integers, or
 * to one of two payment library helpers. target stands for the home screen, a card controller or a
 * String.
 */
package com.milerex.tracker.android.dashboard;

import androidx.lifecycle.LifecycleOwner;

import com.stripe.android.ui.core.elements.DefaultCardNumberController;
import com.stripe.android.view.CardFormView;
import com.stripe.android.view.CardWidgetViewModel;

import kotlin.jvm.functions.Function2;

public final class TwoArgDispatcher implements Function2 {
    public final int which;
    public final Object target;

    public TwoArgDispatcher(Object target, int which) {
        this.which = which;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Cases 0 and 1 pass target first, ahead of both inputs; the default case casts target to
        // a String and passes it before the lifecycle owner and the view model.
        switch (this.which) {
            case 0:
                return Home.lambda$onCreateHome$4((Home) this.target, (Integer) obj, (Integer) obj2);
            case 1:
                return DefaultCardNumberController.j((DefaultCardNumberController) this.target, (String) obj, (Integer) obj2);
            default:
                return CardFormView.b((String) this.target, (LifecycleOwner) obj, (CardWidgetViewModel) obj2);
        }
    }
}
