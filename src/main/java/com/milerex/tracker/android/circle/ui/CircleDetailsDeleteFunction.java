/*
 * Packs three unrelated one-argument callbacks into one Function1: the kind fixed at construction
 * chooses which static handler gets the stored target and the argument, and invoke returns that
 * handler's result unchanged.
 */
package com.milerex.tracker.android.circle.ui;

import com.milerex.tracker.android.group.model.BoardDeleteResponse;
import com.milerex.tracker.android.session.SongDetailsActivity;
import com.stripe.android.ui.core.elements.CardDetailsController;
import com.stripe.android.ui.core.elements.CardPillElement;

import kotlin.jvm.functions.Function1;

public final class CircleDetailsDeleteFunction implements Function1 {
    public final int kind;
    public final Object target;

    public CircleDetailsDeleteFunction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kind 0 goes to the board-deleted handler and 1 to the boolean-result handler. Any other
        // value, such as 2 or 9, takes the card pill branch. A target or argument of the wrong
        // type throws ClassCastException at the cast.
        switch (this.kind) {
            case 0:
                return CircleDetailsActivity.onBoardDeleted((CircleDetailsActivity) this.target, (BoardDeleteResponse) obj);
            case 1:
                return SongDetailsActivity.onBooleanResult((SongDetailsActivity) this.target, (Boolean) obj);
            default:
                CardPillElement pill = (CardPillElement) obj;
                return CardDetailsController.a((CardDetailsController) this.target, pill);
        }
    }
}
