/*
 * Click listener shared by two screens: type 0 sends clicks to CircleRecyclerAdapter.onItemClick,
 * and any other type sends them to EditMyProfile.onDialogOptionClick.
 */
package com.milerex.tracker.android.dashboard.adapter;

import android.app.Dialog;
import android.view.View;

import com.milerex.tracker.android.profile_friends.EditMyProfile;

import java.util.HashMap;

public final class CircleOrProfileClickListener implements View.OnClickListener {
    public final int type;
    /**
     * Meaning depends on type: the adapter for 0, the Dialog otherwise; a mismatched object fails
     * with ClassCastException, but only when clicked.
     */
    public final Object first;
    /**
     * The HashMap item for type 0, the EditMyProfile instance otherwise.
     */
    public final Object second;

    public CircleOrProfileClickListener(int i, Object obj, Object obj2) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                CircleRecyclerAdapter.onItemClick((CircleRecyclerAdapter) this.first, (HashMap) this.second, view);
                return;
            default:
                EditMyProfile.onDialogOptionClick((Dialog) this.first, (EditMyProfile) this.second, view);
                return;
        }
    }
}
