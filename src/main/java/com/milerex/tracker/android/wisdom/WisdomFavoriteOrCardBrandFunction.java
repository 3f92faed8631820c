/*
 * Function1 chosen by kind. Kind 0 sends a WisdomFavResult to
 * NewWisdomDetailActivity.onFavouriteResult, and any other kind sends a CardBrand to
 * CardInputWidget.o.
 */
package com.milerex.tracker.android.wisdom;

import android.view.KeyEvent;

import com.milerex.tracker.android.wisdom.vm.WisdomFavResult;
import com.stripe.android.model.CardBrand;
import com.stripe.android.view.CardInputWidget;

import kotlin.jvm.functions.Function1;

public final class WisdomFavoriteOrCardBrandFunction implements Function1 {
    // Selects which wrapped call invoke() makes.
    public final int kind;
    /**
     * Typed as KeyEvent.Callback because both activities and views implement it. invoke casts it
     * to NewWisdomDetailActivity or CardInputWidget according to kind.
     */
    public final KeyEvent.Callback target;

    public WisdomFavoriteOrCardBrandFunction(KeyEvent.Callback callback, int kind) {
        this.kind = kind;
        this.target = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        // Both the target and the argument are cast inside the chosen branch, so both must fit
        // that branch or ClassCastException is thrown.
        switch (this.kind) {
            case 0:
                return NewWisdomDetailActivity.onFavouriteResult((NewWisdomDetailActivity) this.target, (WisdomFavResult) obj);
            default:
                return CardInputWidget.o((CardInputWidget) this.target, (CardBrand) obj);
        }
    }
}
