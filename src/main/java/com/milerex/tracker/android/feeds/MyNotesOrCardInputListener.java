/*
 * Implements two unrelated callback interfaces over one stored target. The interface method a()
 * casts it to MyNotes and calls onListEndReached, and a text change casts it to the Stripe
 * CardInputWidget. Only the callback matching the target's real type runs without
 * ClassCastException.
 */
package com.milerex.tracker.android.feeds;

import android.view.KeyEvent;

import com.stripe.android.view.CardInputWidget;
import com.stripe.android.view.StripeEditText;

public final class MyNotesOrCardInputListener implements com.handmark.pulltorefresh.library.e_2.g_2, StripeEditText.AfterTextChangedListener {
    public final KeyEvent.Callback target;

    public MyNotesOrCardInputListener(KeyEvent.Callback target) {
        this.target = target;
    }

    @Override
    public final void a() {
        MyNotes.onListEndReached((MyNotes) target);
    }

    @Override
    public final void onTextChanged(String s) {
        CardInputWidget.b((CardInputWidget) target, s);
    }
}
