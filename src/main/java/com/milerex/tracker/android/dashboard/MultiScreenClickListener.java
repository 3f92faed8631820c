/*
 * Click listener that serves four screens through one class. Kind 0 calls
 * MeNewFragment.onOfflineItemTap, 1 NewEveryOne_Tab.onLoadMoreClick, 2
 * NewWisdomDetailActivity.onSubscribeClicked, and any other value
 * ReferalBottomSheet.onWhatsAppClick. Each call gets the stored target cast to that class and the
 * clicked view.
 */
package com.milerex.tracker.android.dashboard;

import android.view.View;

import com.milerex.tracker.android.dashboard.sheet.ReferalBottomSheet;
import com.milerex.tracker.android.feeds.NewEveryOne_Tab;
import com.milerex.tracker.android.wisdom.NewWisdomDetailActivity;

public final class MultiScreenClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public MultiScreenClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        // Kind and target must agree; because target is an Object, a mismatch only fails with
        // ClassCastException when a click arrives.
        switch (this.kind) {
            case 0:
                MeNewFragment.onOfflineItemTap((MeNewFragment)target, v);
                return;
            case 1:
                NewEveryOne_Tab.onLoadMoreClick((NewEveryOne_Tab)target, v);
                return;
            case 2:
                NewWisdomDetailActivity.onSubscribeClicked((NewWisdomDetailActivity)target, v);
                return;
            default:
                ReferalBottomSheet.onWhatsAppClick((ReferalBottomSheet)target, v);
                return; }
    }
}
