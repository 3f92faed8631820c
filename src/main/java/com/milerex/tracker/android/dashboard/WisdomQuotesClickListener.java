/*
 * Click listener holding the wisdom quotes screen; each click calls a static quotes helper with
 * that screen and the clicked view.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class WisdomQuotesClickListener implements View.OnClickListener {
    public final NewWisdomQuotes newWisdomQuotes;

    public WisdomQuotesClickListener(NewWisdomQuotes newWisdomQuotes) {
        this.newWisdomQuotes = newWisdomQuotes;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        NewWisdomQuotes.lambda$onCreate$0(this.newWisdomQuotes, view);
    }
}
