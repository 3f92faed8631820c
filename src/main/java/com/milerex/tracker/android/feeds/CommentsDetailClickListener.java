/*
 * Stateless click listener that passes every click to a static CommentsDetail handler.
 */
package com.milerex.tracker.android.feeds;

import android.view.View;

public final class CommentsDetailClickListener implements android.view.View.OnClickListener {
    @Override
    public final void onClick(View v) {
        CommentsDetail.ignoreClick(v);
    }
}
