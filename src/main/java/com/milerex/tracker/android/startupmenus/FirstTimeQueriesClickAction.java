/*
 * Click listener that forwards each click, with the clicked view, to selectEveryonePrivacy for the
 * captured FirstTimeQueries.
 */
package com.milerex.tracker.android.startupmenus;

import android.view.View;

public final class FirstTimeQueriesClickAction implements View.OnClickListener {
    public final FirstTimeQueries queries;

    public FirstTimeQueriesClickAction(FirstTimeQueries queries) {
        this.queries = queries;
    }

    @Override
    public final void onClick(View view) {
        FirstTimeQueries.selectEveryonePrivacy(this.queries, view);
    }
}
