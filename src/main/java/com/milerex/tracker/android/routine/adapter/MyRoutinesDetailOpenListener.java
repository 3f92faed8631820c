/*
 * Click handler that forwards to the static MyRoutinesAdapter.openDetail with the adapter, a
 * captured routine detail and the clicked view.
 */
package com.milerex.tracker.android.routine.adapter;

import android.view.View;

import com.milerex.tracker.android.routine.model.MyRoutinesListModel;

public final class MyRoutinesDetailOpenListener implements View.OnClickListener {
    public final MyRoutinesAdapter adapter;
    public final MyRoutinesListModel.Response.Detail detail;

    public MyRoutinesDetailOpenListener(MyRoutinesAdapter adapter, MyRoutinesListModel.Response.Detail detail) {
        this.adapter = adapter;
        this.detail = detail;
    }

    @Override
    public void onClick(View v) {
        // Only the target method differs from MyRoutinesDetailClickListener; swapping the two
        // changes the click's behaviour.
        MyRoutinesAdapter.openDetail(adapter, detail, v);
    }
}
