/*
 * Handles a view click by calling BaseBottomSheetDialogFragment.dismissNoInternetAlert with the
 * stored fragment and the clicked view, adding no logic of its own.
 */
package com.milerex.tracker.android.base;

import android.view.View;

public final class BaseBottomSheetDialogViewClickListener implements View.OnClickListener {
    public final BaseBottomSheetDialogFragment fragment;

    public BaseBottomSheetDialogViewClickListener(BaseBottomSheetDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        BaseBottomSheetDialogFragment.dismissNoInternetAlert(fragment, view);
    }
}
