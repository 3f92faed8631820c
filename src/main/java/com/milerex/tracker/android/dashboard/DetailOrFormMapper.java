/*
 * One-argument function reused by two callers: which chooses between an article detail page
 * callback and a form callback from the payment library, and target holds the object that branch
 * needs.
 */
package com.milerex.tracker.android.dashboard;

import com.milerex.tracker.android.utils.Models$ArticleDetailModel;
import com.stripe.android.paymentelement.embedded.form.FormActivityUIKt;
import com.stripe.android.paymentelement.embedded.sheet.SheetActivityStateHolder;

import kotlin.jvm.functions.Function1;

public final class DetailOrFormMapper implements Function1 {
    public final int which;
    public final Object target;

    public DetailOrFormMapper(Object target, int which) {
        this.which = which;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Case 0 casts target to the article page and the input to an article detail item; any
        // other which casts target to the sheet state instead.
        switch (this.which) {
            case 0:
                return ArticleDetailPage$loadData$1$1.lambda$findArticle$1((ArticleDetailPage) this.target, (Models$ArticleDetailModel.Response.Detail) obj);
            default:
                return FormActivityUIKt.d((SheetActivityStateHolder.State) this.target, (androidx.compose.ui.semantics.l0_2) obj);
        }
    }
}
