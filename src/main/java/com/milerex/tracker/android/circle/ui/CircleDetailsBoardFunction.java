/*
 * Adapts two one-argument callbacks to Function1 by type code and returns the delegate's result.
 * Type 0 passes a board list item, with the CircleDetailsActivity target, to onBoardItemSelected.
 * Any other type passes a CardBrand, with a CardMultilineWidget target, to CardMultilineWidget.i.
 * The KeyEvent.Callback field type is the common supertype the constructor accepts.
 */
package com.milerex.tracker.android.circle.ui;

import android.view.KeyEvent;

import com.milerex.tracker.android.circle.board.model.BoardListModel;
import com.stripe.android.model.CardBrand;
import com.stripe.android.view.CardMultilineWidget;

import kotlin.jvm.functions.Function1;

public final class CircleDetailsBoardFunction implements Function1 {
    // Selects which callback runs
    public final int type;
    public final KeyEvent.Callback target;

    public CircleDetailsBoardFunction(KeyEvent.Callback target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (type) {
            case 0:
                return CircleDetailsActivity.onBoardItemSelected((CircleDetailsActivity) target, (BoardListModel.Response.Detail.Item) obj);
            default:
                return CardMultilineWidget.i((CardMultilineWidget) target, (CardBrand) obj);
        }
    }
}
