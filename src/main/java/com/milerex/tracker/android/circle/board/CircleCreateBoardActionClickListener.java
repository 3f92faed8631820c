/*
 * Click listener that passes the captured activity and the clicked view to
 * CircleCreateBoardActivity.onPostClicked.
 */
package com.milerex.tracker.android.circle.board;

import android.view.View;

public final class CircleCreateBoardActionClickListener implements View.OnClickListener {

    public final CircleCreateBoardActivity activity;

    public CircleCreateBoardActionClickListener(CircleCreateBoardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        CircleCreateBoardActivity.onPostClicked(activity, v);
    }
}
