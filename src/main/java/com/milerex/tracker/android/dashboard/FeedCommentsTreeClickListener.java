/*
 * Click listener shared by three screens (the feed, the comments detail and the tree planting
 * landing sheet); which picks the handler, and target is cast to match it.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

import com.milerex.tracker.android.feeds.CommentsDetail;
import com.milerex.tracker.android.treeplanting.ui.TreePlantingLandingBottomSheet;

public final class FeedCommentsTreeClickListener implements View.OnClickListener {
    public final int which;
    public final Object target;

    public FeedCommentsTreeClickListener(Object target, int which) {
        this.which = which;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0 goes to the feed and 1 to comments; any other value, 2 or 7 alike, goes to the tree
        // planting sheet, so target must be that sheet.
        switch (this.which) {
            case 0:
                FeedFragment.lambda$onCreateView$0((FeedFragment) this.target, view);
                return;
            case 1:
                CommentsDetail.lambda$onCreate$3((CommentsDetail) this.target, view);
                return;
            default:
                TreePlantingLandingBottomSheet.lambda$onViewCreated$4((TreePlantingLandingBottomSheet) this.target, view);
                return;
        }
    }
}
