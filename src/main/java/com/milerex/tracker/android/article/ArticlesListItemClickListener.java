/*
 * Binds one article list item to a click. On tap it hands the adapter, the item captured at bind
 * time and the view to the adapter's static onItemClick, so each row's listener carries its own
 * item.
 */
package com.milerex.tracker.android.article;

import android.view.View;

import com.milerex.tracker.android.utils.Models$ArticlesModel;

public final class ArticlesListItemClickListener implements View.OnClickListener {
    public final ArticlesListAdapter adapter;
    public final Models$ArticlesModel.Response.Item item;

    public ArticlesListItemClickListener(ArticlesListAdapter articlesListAdapter, Models$ArticlesModel.Response.Item item2) {
        this.adapter = articlesListAdapter;
        this.item = item2;
    }

    @Override
    public final void onClick(View view) {
        ArticlesListAdapter.onItemClick(this.adapter, this.item, view);
    }
}
