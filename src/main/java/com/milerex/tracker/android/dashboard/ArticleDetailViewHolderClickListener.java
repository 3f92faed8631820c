/*
 * Binds one article Detail and a callback to a view. On click it hands both, plus the clicked
 * view, to ArticleDetailPage.RecyclerAdapter.ViewHolder.onItemClick.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

import com.milerex.tracker.android.utils.Models;

import kotlin.jvm.functions.Function1;

public final class ArticleDetailViewHolderClickListener implements View.OnClickListener {
    public final Function1 callback;
    /**
     * Both fields are fixed at construction, so a listener always reports the Detail it was built
     * with. When a row shows a new item, it needs a new listener.
     */
    public final Models.ArticleDetailModel.Response.Detail detail;

    public ArticleDetailViewHolderClickListener(Function1 callback, Models.ArticleDetailModel.Response.Detail detail) {
        this.callback = callback;
        this.detail = detail;
    }

    @Override
    public final void onClick(View view) {
        ArticleDetailPage.RecyclerAdapter.ViewHolder.onItemClick(this.callback, this.detail, view);
    }
}
