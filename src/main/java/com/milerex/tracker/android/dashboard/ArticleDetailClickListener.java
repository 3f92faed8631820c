/*
 * Click listener that holds one article detail item and a one-argument callback. On each click it
 * hands both, along with the clicked view, to a static helper on the article detail page's view
 * holder.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

import com.milerex.tracker.android.utils.Models$ArticleDetailModel;

import kotlin.jvm.functions.Function1;

public final class ArticleDetailClickListener implements View.OnClickListener {
    public final Function1 function1;
    public final Models$ArticleDetailModel.Response.Detail detail;

    public ArticleDetailClickListener(Models$ArticleDetailModel.Response.Detail detail, Function1 function1) {
        this.function1 = function1;
        this.detail = detail;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The item and callback are the ones fixed at construction, so a click always acts on the
        // item this listener was built for.
        ArticleDetailPage.RecyclerAdapter.ViewHolder.lambda$resumeTracksCard$3(this.function1, this.detail, view);
    }
}
