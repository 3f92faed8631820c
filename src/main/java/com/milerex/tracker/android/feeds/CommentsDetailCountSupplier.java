/*
 * Adapts one static CommentsDetail call to Kotlin's no-argument Function0, so code expecting a
 * lambda can run it for a single captured CommentsDetail and receive its return value.
 */
package com.milerex.tracker.android.feeds;

import kotlin.jvm.functions.Function0;

// Runs CommentsDetail's save action when invoked.
public final class CommentsDetailCountSupplier implements Function0 {
    public final CommentsDetail detail;

    public CommentsDetailCountSupplier(CommentsDetail detail) {
        this.detail = detail;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return CommentsDetail.saveQuotesToGallery(this.detail);
    }
}
