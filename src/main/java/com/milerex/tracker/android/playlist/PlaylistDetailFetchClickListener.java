/*
 * Stateless listener that hands each click to
 * PlaylistDetailActivity$fetchPlayListDetails$1.onClickNoOp.
 */
package com.milerex.tracker.android.playlist;

import android.view.View;

public final class PlaylistDetailFetchClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        PlaylistDetailActivity$fetchPlayListDetails$1.onClickNoOp(v);
    }
}
