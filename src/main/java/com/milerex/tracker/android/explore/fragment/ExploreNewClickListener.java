/*
 * Forwards each click, together with the fragment captured at construction, to the static
 * ExploreNewFragment.onMenuClicked.
 */
package com.milerex.tracker.android.explore.fragment;

import android.view.View;

public final class ExploreNewClickListener implements View.OnClickListener{

    public final ExploreNewFragment fragment;

    public ExploreNewClickListener(ExploreNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(android.view.View v) {
        ExploreNewFragment.onMenuClicked(this.fragment, v);
    }

}
