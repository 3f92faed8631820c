/*
 * Click listener that holds a NewMoreFragment and passes it, with the clicked view, to
 * NewMoreFragment.selectMeTabClick.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

public final class NewMoreClickListener implements View.OnClickListener {
    public final NewMoreFragment fragment;

    public NewMoreClickListener(NewMoreFragment newMoreFragment) {
        this.fragment = newMoreFragment;
    }

    @Override
    public final void onClick(View view) {
        NewMoreFragment.selectMeTabClick(this.fragment, view);
    }
}
