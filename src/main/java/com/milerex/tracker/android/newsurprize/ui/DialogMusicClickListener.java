/*
 * Forwards a click to one of two static handlers, passing on two captured objects whose runtime
 * types depend on kind, plus the clicked view.
 */
package com.milerex.tracker.android.newsurprize.ui;

import android.app.Dialog;
import android.view.View;

import com.milerex.tracker.android.routine.adapter.MyRoutineMusicListAdapter;
import com.milerex.tracker.android.routine.model.RoutineDetailsModel;

// kind 0 = SurpriseMessageActivity::onGalleryClick with (Dialog, Activity);
// any other kind = MyRoutineMusicListAdapter::onMusicDetailClicked with
// (MusicDetail, MyRoutineMusicListAdapter).
public final class DialogMusicClickListener implements View.OnClickListener {
    /**
     * Untyped so one field can carry either payload; its real type is fixed by kind.
     */
    public final Object dialogOrDetail;
    public final Object activityOrAdapter;
    public final int kind;

    public DialogMusicClickListener(int kind, Object dialogOrDetail, Object activityOrAdapter) {
        this.kind = kind;
        this.dialogOrDetail = dialogOrDetail;
        this.activityOrAdapter = activityOrAdapter;
    }

    @Override
    public final void onClick(View view) {
        // The casts in both branches are unchecked, so pairing kind with objects of the wrong
        // types fails with ClassCastException at click time, not at construction.
        if (kind == 0) {
            SurpriseMessageActivity.onGalleryClick(
                (Dialog) dialogOrDetail, (SurpriseMessageActivity) activityOrAdapter, view);
        } else {
            // Every nonzero kind, including negatives, reaches this branch, so both fields must
            // then hold the music detail and its adapter.
            RoutineDetailsModel.Response.User.PresetJsonModel.MusicDetail detail =
                (RoutineDetailsModel.Response.User.PresetJsonModel.MusicDetail) dialogOrDetail;
            MyRoutineMusicListAdapter adapter = (MyRoutineMusicListAdapter) activityOrAdapter;
            MyRoutineMusicListAdapter.onMusicDetailClicked(detail, adapter, view);
        }
    }
}
