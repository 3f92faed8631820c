/*
 * Forwards each click, with the clicked view, to static CategoryAdapter.onCategoryClick together
 * with the adapter and row position captured at construction.
 */
package com.milerex.tracker.android.askgurudev.adapter;

import android.view.View;

public final class CategoryClickListener implements View.OnClickListener {
    public final CategoryAdapter adapter;
    public final int position;

    public CategoryClickListener(CategoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        CategoryAdapter.onCategoryClick(adapter, position, v);
    }
}
