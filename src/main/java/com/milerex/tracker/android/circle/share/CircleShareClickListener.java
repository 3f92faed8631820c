/*
 * Binds a share sheet and the share details it was built with to a click, so the static
 * onShareClick receives both along with the view. Both references are captured at construction and
 * are not refreshed later.
 */
package com.milerex.tracker.android.circle.share;

import android.view.View;

import com.milerex.tracker.android.circle.share.mode.CircleShareDetails;

public final class CircleShareClickListener implements View.OnClickListener {
    public final CircleShareBottomSheet sheet;
    public final CircleShareDetails details;

    public CircleShareClickListener(CircleShareBottomSheet circleShareBottomSheet, CircleShareDetails circleShareDetails) {
        this.sheet = circleShareBottomSheet;
        this.details = circleShareDetails;
    }

    @Override
    public final void onClick(View view) {
        CircleShareBottomSheet.onShareClick(sheet, details, view);
    }
}
