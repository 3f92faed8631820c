/*
 * One-argument callback that casts its argument to an article Detail and hands it, with the page
 * captured at construction, to ArticleDetailPage$loadData$1.openDetail, returning that call's
 * result.
 */
package com.milerex.tracker.android.dashboard;

import com.milerex.tracker.android.utils.Models;

import kotlin.jvm.functions.Function1;

public final class ArticleDetailLoadFunction1 implements Function1 {
    public final ArticleDetailPage page;

    public ArticleDetailLoadFunction1(ArticleDetailPage articleDetailPage) {
        this.page = articleDetailPage;
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument of any other type makes this cast throw ClassCastException.
        return ArticleDetailPage$loadData$1.openDetail(this.page, (Models.ArticleDetailModel.Response.Detail) obj);
    }
}
