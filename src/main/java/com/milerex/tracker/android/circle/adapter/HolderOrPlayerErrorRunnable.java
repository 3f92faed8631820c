/*
 * A Runnable that serves two unrelated jobs, picked by the kind code. Kind 0 scrolls to a view
 * through a circle form text holder; any other kind passes a player error to
 * YouTubePlayerBridge.e.
 */
package com.milerex.tracker.android.circle.adapter;

import android.view.View;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge;

public final class HolderOrPlayerErrorRunnable implements Runnable {
    public final int kind;
    public final Object arg0;
    public final Object arg1;

    public HolderOrPlayerErrorRunnable(int kind, Object arg0, Object arg1) {
        this.kind = kind;
        this.arg0 = arg0;
        this.arg1 = arg1;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // The arguments are swapped here: arg1 is the View and arg0 the holder, so code
                // building kind 0 must pass the holder first.
                CircleFormAdapter.TextViewHolder.scrollToView((View) arg1, (CircleFormAdapter.TextViewHolder) arg0);
                return;
            default:
                YouTubePlayerBridge.e((YouTubePlayerBridge) arg0, (PlayerConstants.PlayerError) arg1);
        }
    }
}
