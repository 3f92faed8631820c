/*
 * A one-argument callback: kind 0 delivers a BoardListModel to
 * CircleDetailsActivity.onBoardListLoaded, and other kinds pass a SaveForFutureUseElement and a
 * FormFieldEntry to SaveForFutureUseElement.a, returning the result either way.
 */
package com.milerex.tracker.android.circle.ui;

import com.milerex.tracker.android.circle.board.model.BoardListModel;
import com.stripe.android.ui.core.elements.SaveForFutureUseElement;
import com.stripe.android.uicore.forms.FormFieldEntry;

import kotlin.jvm.functions.Function1;

// Forwards invoke() to the callback selected by kind.
public final class DispatchFunction1Board implements Function1 {
    public final int kind;

    /**
     * A CircleDetailsActivity for kind 0 and a SaveForFutureUseElement otherwise; each cast throws
     * ClassCastException on a mismatch.
     */
    public final Object target;

    public DispatchFunction1Board(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0: {
                return CircleDetailsActivity.onBoardListLoaded((CircleDetailsActivity) target, (BoardListModel) value);
            }
            default: {
                // Example: built with (element, 1), invoke(entry) returns
                // SaveForFutureUseElement.a(element, entry).
                return SaveForFutureUseElement.a((SaveForFutureUseElement) target, (FormFieldEntry) value);
            }
        }
    }
}
