/*
 * Passes the row position captured at construction to selecQuestion on whatever listener the
 * adapter returns at click time, so replacing the adapter's listener changes who is called.
 */
package com.milerex.tracker.android.askgurudev.adapter;

import android.view.View;

public final class CategoryQuestionClickListener implements View.OnClickListener {
    public final CategoryQuestionAdapter adapter;
    public final int position;

    public CategoryQuestionClickListener(CategoryQuestionAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.getListener().selecQuestion(position);
    }
}
