/*
 * Click listener that holds an untyped target and a kind. On click it casts the target to the type
 * the kind expects and forwards the target and the clicked view to a static handler.
 */
package com.milerex.tracker.android.about.activity;

import android.view.View;

import com.milerex.tracker.android.profile.adapter.ReviewInnerSublistAdapter;

public final class AboutClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            // Kind 0 expects an AboutGurudevActivity target.
            case 0:
                AboutGurudevActivity.onBackClicked((AboutGurudevActivity) this.target, view);
                return;
            // Any other kind expects a ReviewInnerSublistAdapter target; a mismatched target
            // throws ClassCastException.
            default:
                ReviewInnerSublistAdapter.onLiveEventPrevClick((ReviewInnerSublistAdapter) this.target, view);
                return;
        }
    }

    public AboutClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
