/*
 * Routes a View click to the static NewExploreFragment.CategoryAdapter.onCategoryClick, giving it
 * the map and fragment stored at construction, followed by the clicked view.
 */
package com.milerex.tracker.android.explore;

import android.view.View;

import java.util.HashMap;

public final class CategoryTagsClickListener implements View.OnClickListener {

    /**
     * Raw HashMap without type arguments, so this listener places no constraint on its keys or
     * values.
     */
    public final HashMap categoryData;

    public final NewExploreFragment fragment;

    public CategoryTagsClickListener(HashMap hashMap, NewExploreFragment newExploreFragment) {
        this.categoryData = hashMap;
        this.fragment = newExploreFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        NewExploreFragment.CategoryAdapter.onCategoryClick(this.categoryData, this.fragment, view);
    }
}
