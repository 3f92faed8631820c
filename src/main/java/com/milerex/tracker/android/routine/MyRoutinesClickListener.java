/*
 * View click handler that passes its bound MyRoutinesActivity and the clicked view to
 * MyRoutinesActivity.onEditClick on every click.
 */
package com.milerex.tracker.android.routine;

import android.view.View;

public final class MyRoutinesClickListener implements View.OnClickListener {

    public final MyRoutinesActivity activity;

    public MyRoutinesClickListener(MyRoutinesActivity myRoutinesActivity) {
        this.activity = myRoutinesActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MyRoutinesActivity.onEditClick(this.activity, view);
    }
}
