/*
 * Kotlin callback that casts its argument to FeedItemResult and forwards it with the captured
 * activity to the static handleBackPress, returning that method's result.
 */
package com.milerex.tracker.android.article;

import callbacks.FeedItemResult;

import kotlin.jvm.functions.Function1;

public final class ArticlesDetailsLoadHandler implements Function1 {
    public final ArticlesDetailsActivity activity;

    public ArticlesDetailsLoadHandler(ArticlesDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object feedItemResult) {
        return ArticlesDetailsActivity.handleBackPress(activity, (FeedItemResult) feedItemResult);
    }
}
