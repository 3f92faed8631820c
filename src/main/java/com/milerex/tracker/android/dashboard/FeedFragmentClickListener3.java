/*
 * Captures a FeedFragment and a title string. Each click passes both, plus the clicked view, to
 * FeedFragment$onCreateView$11.onPrivacyWarningClicked.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class FeedFragmentClickListener3 implements View.OnClickListener {
    public final FeedFragment fragment;
    public final String title;

    public FeedFragmentClickListener3(FeedFragment feedFragment, String title) {
        this.fragment = feedFragment;
        this.title = title;
    }

    @Override
    public final void onClick(View view) {
        FeedFragment$onCreateView$11.onPrivacyWarningClicked(this.fragment, this.title, view);
    }
}
