/*
 * Forwards clicks to DashboardFragmentDataLoader.onFirstTextClick with the fragment and two
 * TextViews captured at construction, appending the clicked view last. The two TextViews have the
 * same type, so passing them in swapped order compiles but reverses their roles.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;
import android.widget.TextView;

public final class DashboardLoadDataClickListener implements View.OnClickListener {
    public final DashboardFragment fragment;
    public final TextView firstText;
    public final TextView secondText;

    public DashboardLoadDataClickListener(DashboardFragment fragment, TextView firstText, TextView secondText) {
        this.fragment = fragment;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    public final void onClick(View view) {
        DashboardFragmentDataLoader.onFirstTextClick(fragment, firstText, secondText, view);
    }
}
