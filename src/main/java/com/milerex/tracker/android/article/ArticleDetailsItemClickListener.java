/*
 * Click listener that holds an adapter and the JSONObject for one item. A click passes both, with
 * the clicked view, to the adapter's static openLink, so the item's data is fixed when the
 * listener is built.
 */
package com.milerex.tracker.android.article;

import android.view.View;

import org.json.JSONObject;

public final class ArticleDetailsItemClickListener implements View.OnClickListener {
    public final ArticlesDetailsActivity.ArticleDetailsAdapter adapter;
    public final JSONObject jsonObject;

    public ArticleDetailsItemClickListener(ArticlesDetailsActivity.ArticleDetailsAdapter adapter, JSONObject jsonObject) {
        this.adapter = adapter;
        this.jsonObject = jsonObject;
    }

    @Override
    public final void onClick(View view) {
        ArticlesDetailsActivity.ArticleDetailsAdapter.openLink(adapter, jsonObject, view);
    }
}
