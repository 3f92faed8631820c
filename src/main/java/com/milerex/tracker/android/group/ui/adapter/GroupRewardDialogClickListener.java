/*
 * Click listener carrying a type code and three untyped values; on click it casts the three values
 * to the types the selected handler needs and forwards them, with the view, to that handler.
 */
package com.milerex.tracker.android.group.ui.adapter;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.milerex.tracker.android.group.model.GroupRewardModel;
import com.milerex.tracker.android.mediaPlayer.MediaPlayerSessionInProgressActivity;

public final class GroupRewardDialogClickListener implements View.OnClickListener {

    public final int type;

    public final Object first;

    public final Object second;

    public final Object third;

    public GroupRewardDialogClickListener(int i, Object obj, Object obj2, Object obj3) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 expects adapter, inner reward item, then its parent reward item; any other value
        // expects an EditText, a MediaPlayerSessionInProgressActivity, then a Dialog, in the
        // constructor's order, or a cast fails.
        switch (this.type) {
            case 0:
                GroupRewardAdapter.openScratchCard((GroupRewardAdapter) this.first, (GroupRewardModel.Response.Item.InnerItem) this.second, (GroupRewardModel.Response.Item) this.third, view);
                return;
            default:
                MediaPlayerSessionInProgressActivity.confirmCustomTime((EditText) this.first, (MediaPlayerSessionInProgressActivity) this.second, (Dialog) this.third, view);
                return;
        }
    }
}
