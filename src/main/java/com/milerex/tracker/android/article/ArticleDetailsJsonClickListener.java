/*
 * Handles a click inside the article details list. It passes the adapter, a JSON object captured
 * when the row was bound, and the view to the adapter's static openUrlOnClick handler.
 */
package com.milerex.tracker.android.article;

import android.view.View;

import org.json.JSONObject;

public final class ArticleDetailsJsonClickListener implements View.OnClickListener {
    public final ArticlesDetailsActivity.ArticleDetailsAdapter adapter;
    public final JSONObject json;

    public ArticleDetailsJsonClickListener(ArticlesDetailsActivity.ArticleDetailsAdapter articleDetailsAdapter, JSONObject jSONObject) {
        this.adapter = articleDetailsAdapter;
        this.json = jSONObject;
    }

    @Override
    public final void onClick(View view) {
        ArticlesDetailsActivity.ArticleDetailsAdapter.openUrlOnClick(this.adapter, this.json, view);
    }
}
