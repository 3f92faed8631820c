/*
 * One click listener class serves two unrelated screens, chosen by the kind code: the circle
 * form's image gallery handler and an item click in RecentlyPlayedAdapter.
 */
package com.milerex.tracker.android.circle.adapter;

import android.view.View;

import com.milerex.tracker.android.dashboard.adapter.RecentlyPlayedAdapter;

import java.util.HashMap;

import kotlin.jvm.functions.Function1;

public final class CircleFormImageClickListener implements View.OnClickListener {
    public final int kind;
    public final Object arg0;
    public final Object arg1;

    public CircleFormImageClickListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.arg0 = obj;
        this.arg1 = obj2;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 goes to the gallery handler, and every other value falls to the
        // RecentlyPlayedAdapter branch. So arg0 and arg1 must match the casts of the selected
        // branch, or the click throws ClassCastException.
        switch (this.kind) {
            case 0:
                CircleFormAdapter.ImageViewHolder.handleGalleryClick((Function1) this.arg0, (CircleFormAdapter.ImageViewHolder) this.arg1, view);
                return;
            default:
                RecentlyPlayedAdapter.onRecentItemClick((HashMap) this.arg0, (RecentlyPlayedAdapter) this.arg1, view);
                return;
        }
    }
}
