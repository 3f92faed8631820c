/*
 * Click listener that forwards each click, with the clicked view, to toggleFeelConnected for the
 * captured FirstTimeQueries.
 */
package com.milerex.tracker.android.startupmenus;

import android.view.View;

public final class FirstTimeQueriesSecondClickAction implements View.OnClickListener {
    public final FirstTimeQueries queries;

    public FirstTimeQueriesSecondClickAction(FirstTimeQueries queries) {
        this.queries = queries;
    }

    @Override
    public final void onClick(View view) {
        FirstTimeQueries.toggleFeelConnected(this.queries, view);
    }
}
