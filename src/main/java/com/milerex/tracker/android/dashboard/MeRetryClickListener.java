/*
 * Click listener that passes its MeNewFragment and the clicked view to
 * MeNewFragment$getMeData$1.onRetryClick each time it fires.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class MeRetryClickListener implements View.OnClickListener {
    public final MeNewFragment fragment;

    public MeRetryClickListener(MeNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        MeNewFragment$getMeData$1.onRetryClick(this.fragment, view);
    }
}
