/*
 * Click listener that binds a FeedFragment and a tag string. On every click it passes both, with
 * the view, to handlePrivacyWarningClick.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class FeedFragmentStringClickListener implements View.OnClickListener {
    public final FeedFragment fragment;
    public final String tag;

    public FeedFragmentStringClickListener(FeedFragment fragment, String tag) {
        this.fragment = fragment;
        this.tag = tag;
    }

    @Override
    public final void onClick(View v) {
        FeedFragment$onCreateView$11.handlePrivacyWarningClick(fragment, tag, v);
    }
}
