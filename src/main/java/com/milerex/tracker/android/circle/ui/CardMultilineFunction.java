/*
 * Exposes two one-argument callbacks as Function1, selected by type code. The target is held as
 * KeyEvent.Callback, the shared supertype the constructor accepts, and is narrowed by a cast on
 * each call.
 */
package com.milerex.tracker.android.circle.ui;

import android.view.KeyEvent;

import com.stripe.android.model.CardBrand;
import com.stripe.android.view.CardMultilineWidget;

import kotlin.Triple;
import kotlin.jvm.functions.Function1;

public final class CardMultilineFunction implements Function1 {
    // Selects which callback runs
    public final int type;
    public final KeyEvent.Callback target;

    public CardMultilineFunction(KeyEvent.Callback target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        // Type 0 hands a Triple to CircleDetailsActivity.onOpenPlayer; any other value passes a
        // CardBrand to CardMultilineWidget.f. The delegate's return value becomes the result.
        switch (type) {
            case 0:
                return CircleDetailsActivity.onOpenPlayer((CircleDetailsActivity) target, (Triple) obj);
            default:
                return CardMultilineWidget.f((CardMultilineWidget) target, (CardBrand) obj);
        }
    }
}
