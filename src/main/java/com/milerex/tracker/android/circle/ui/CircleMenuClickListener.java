/*
 * Routes a click to one of three handlers picked by the type code: the circle details secondary
 * tab handler, the MeNewFragment favourites tab handler, or the referral sheet close handler. The
 * target is stored as Object because it may be an activity, a fragment or a sheet, and it is cast
 * when the click arrives.
 */
package com.milerex.tracker.android.circle.ui;

import android.view.View;

import com.milerex.tracker.android.dashboard.MeNewFragment;
import com.milerex.tracker.android.dashboard.sheet.ReferalBottomSheet;

public final class CircleMenuClickListener implements View.OnClickListener {
    // Selects which click handler runs
    public final int type;
    public final Object target;

    public CircleMenuClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                CircleDetailsActivity.onSecondaryTabClick((CircleDetailsActivity) target, view);
                return;
            case 1:
                MeNewFragment.onFavouritesTabClick((MeNewFragment) target, view);
                return;
            default:
                ReferalBottomSheet.onCloseClick((ReferalBottomSheet) target, view);
                return;
        }
    }
}
