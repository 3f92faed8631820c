/*
 * Click listener that passes the captured activity and the clicked view to
 * CircleCreateBoardActivity.onCancelClicked.
 */
package com.milerex.tracker.android.circle.board;

import android.view.View;

public final class CircleCreateBoardClickListener implements View.OnClickListener {

    public final CircleCreateBoardActivity activity;

    public CircleCreateBoardClickListener(CircleCreateBoardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        CircleCreateBoardActivity.onCancelClicked(activity, v);
    }
}
