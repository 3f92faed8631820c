/*
 * Handles a view click by calling BaseFragment.dismissNoInternetAlert with the stored fragment and
 * the clicked view.
 */
package com.milerex.tracker.android.base;

import android.view.View;

public final class BaseFragmentViewClickListener implements View.OnClickListener {
    public final BaseFragment fragment;

    public BaseFragmentViewClickListener(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        BaseFragment.dismissNoInternetAlert(fragment, view);
    }
}
