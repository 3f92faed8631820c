/*
 * Handles a view click by calling BaseActivity.dismissNoInternetAlert with the stored activity and
 * the clicked view.
 */
package com.milerex.tracker.android.base;

import android.view.View;

public final class BaseActivityViewClickListener implements View.OnClickListener {
    public final BaseActivity activity;

    public BaseActivityViewClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        BaseActivity.dismissNoInternetAlert(activity, view);
    }
}
