/*
 * Routes a view click to one of two static handlers, chosen by an integer code fixed at
 * construction, so one listener class serves two screens.
 */
package com.milerex.tracker.android.circle.ui;

import android.view.View;

import com.milerex.tracker.android.circle.model.CircleCreateModel;
import com.milerex.tracker.android.dashboard.adapter.ArticlesRecyclerAdapter;

import java.util.HashMap;

public final class CircleActionClickListener implements View.OnClickListener {
    /**
     * Code 0 selects the copy-code handler, and every other value falls through to the
     * article-details handler.
     */
    public final int type;
    /**
     * These are untyped payloads whose runtime types must match the chosen code, or the casts in
     * onClick throw ClassCastException.
     */
    public final Object first;
    public final Object second;

    public CircleActionClickListener(int type, Object obj, Object obj2) {
        this.type = type;
        this.first = obj;
        this.second = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                CircleViewActivity.onCopyCodeClicked((CircleCreateModel.DetailsData) this.first, (CircleViewActivity) this.second, view);
                return;
            default:
                ArticlesRecyclerAdapter.openArticleDetails((ArticlesRecyclerAdapter) this.first, (HashMap) this.second, view);
                return;
        }
    }
}
