/*
 * Click listener that forwards each click, with the clicked view, to toggleMindfulness for the
 * captured FirstTimeQueries.
 */
package com.milerex.tracker.android.startupmenus;

import android.view.View;

public final class FirstTimeQueriesThirdClickAction implements View.OnClickListener {
    public final FirstTimeQueries queries;

    public FirstTimeQueriesThirdClickAction(FirstTimeQueries queries) {
        this.queries = queries;
    }

    @Override
    public final void onClick(View view) {
        FirstTimeQueries.toggleMindfulness(this.queries, view);
    }
}
