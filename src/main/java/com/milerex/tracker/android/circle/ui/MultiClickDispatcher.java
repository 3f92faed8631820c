/*
 * Click listener shared by four unrelated views. The selector sends a click to
 * ZoomLiveEventCreateActivity.dismissBottomSheet, SessionStreakAdapter.onDeeplinkClick,
 * GroupEditBottomSheet.onEditInfoClick or SattvaUsers.onUsersTabClick.
 */
package com.milerex.tracker.android.circle.ui;

import android.view.View;

import com.milerex.tracker.android.dashboard.adapter.SessionStreakAdapter;
import com.milerex.tracker.android.group.ui.sheet.GroupEditBottomSheet;
import com.milerex.tracker.android.profile_friends.SattvaUsers;

public final class MultiClickDispatcher implements View.OnClickListener {
    public final int $switch_field;
    /**
     * The target's required type follows the selector. Selector 0 needs the a_2 type from the
     * Material bottomsheet package, 1 a SessionStreakAdapter, 2 a GroupEditBottomSheet, and any
     * other value a SattvaUsers, each cast at click time.
     */
    public final Object target;

    public MultiClickDispatcher(Object obj, int switchField) {
        this.$switch_field = switchField;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.$switch_field) {
            case 0:
                ZoomLiveEventCreateActivity.dismissBottomSheet((com.google.android.material.bottomsheet.a_2) this.target, view);
                return;
            case 1:
                SessionStreakAdapter.onDeeplinkClick((SessionStreakAdapter) this.target, view);
                return;
            case 2:
                GroupEditBottomSheet.onEditInfoClick((GroupEditBottomSheet) this.target, view);
                return;
            default:
                SattvaUsers.onUsersTabClick((SattvaUsers) this.target, view);
                return;
        }
    }
}
