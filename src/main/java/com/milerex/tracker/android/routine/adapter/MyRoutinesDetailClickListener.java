/*
 * Click handler that forwards to the static MyRoutinesAdapter.onDetailClicked with the adapter,
 * the routine detail captured at construction, and the clicked view.
 */
package com.milerex.tracker.android.routine.adapter;

import android.view.View;

import com.milerex.tracker.android.routine.model.MyRoutinesListModel;

public final class MyRoutinesDetailClickListener implements View.OnClickListener {
    public final MyRoutinesAdapter adapter;
    public final MyRoutinesListModel.Response.Detail detail;

    public MyRoutinesDetailClickListener(MyRoutinesAdapter adapter, MyRoutinesListModel.Response.Detail detail) {
        this.adapter = adapter;
        this.detail = detail;
    }

    @Override
    public void onClick(View v) {
        // MyRoutinesDetailOpenListener carries the same two fields but calls openDetail, so the
        // choice of listener decides which adapter method a click reaches.
        MyRoutinesAdapter.onDetailClicked(adapter, detail, v);
    }
}
