/*
 * Click listener tied to one adapter and one article item. Each click forwards both, plus the
 * clicked view, to the adapter's static onArticleClick, so the item it acts on is fixed at
 * construction.
 */
package com.milerex.tracker.android.article;

import android.view.View;

import com.milerex.tracker.android.utils.Models;

public final class ArticleClickListener implements View.OnClickListener {
    public final ArticlesListAdapter adapter;
    public final Models.ArticlesModel.Response.Item item;

    public ArticleClickListener(ArticlesListAdapter adapter, Models.ArticlesModel.Response.Item item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        ArticlesListAdapter.onArticleClick(adapter, item, view);
    }
}
