/*
 * Click listener that carries a type code and two untyped values; on click it casts both values to
 * the pair of types the selected handler needs and forwards them with the view.
 */
package com.milerex.tracker.android.group.ui.adapter;

import android.view.View;

import com.milerex.tracker.android.group.model.ChatsUserListModel;
import com.milerex.tracker.android.livesession.ui.YoutubeVideoSessionActivity;
import com.milerex.tracker.android.livesession.ui.YoutubeVideoSessionActivity$playerColntrol$2;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

public final class ChatsAdapterClickListener implements View.OnClickListener {

    public final int type;

    public final Object first;

    public final Object second;

    public ChatsAdapterClickListener(int i, Object obj, Object obj2) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 expects a chat detail first and its ChatsListAdapter second; any other value
        // expects a YoutubeVideoSessionActivity first and a YouTubePlayer second, and a mismatch
        // throws ClassCastException.
        switch (this.type) {
            case 0:
                ChatsListAdapter.onFeedClick((ChatsUserListModel.Response.Detail) this.first, (ChatsListAdapter) this.second, view);
                return;
            default:
                YoutubeVideoSessionActivity$playerColntrol$2.togglePlayback((YoutubeVideoSessionActivity) this.first, (YouTubePlayer) this.second, view);
                return;
        }
    }
}
