/*
 * Dispatches a click by the stored kind: 0 calls CircleAddCollectionActivity's save handler, and
 * every other kind calls DashboardFragment's purchase-alert handler. The target is held as Object
 * because the two branches need different types.
 */
package com.milerex.tracker.android.circle.board;

import android.view.View;

import com.milerex.tracker.android.dashboard.DashboardFragment;

public final class BoardCollectionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public BoardCollectionClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                CircleAddCollectionActivity.onSaveClicked((CircleAddCollectionActivity) target, v);
                break;
            default:
                // This branch casts the target to androidx.appcompat.app.d_2, not to
                // DashboardFragment.
                DashboardFragment.handlePurchaseAlertClick((androidx.appcompat.app.d_2) target, v);
                break;
        }
    }
}
