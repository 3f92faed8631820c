/*
 * One click listener class serves two unrelated screens, chosen by the kind code. Kind 0 sends an
 * ItemX and a TalkWithGurudevAdapter to openVideoUrl. Any other kind sends a Dialog and an
 * IndianUserSignUpActivity to onGalleryOptionClick.
 */
package com.milerex.tracker.android.circle.adapter;

import android.app.Dialog;
import android.view.View;

import com.milerex.tracker.android.circle.model.GurudevFeedModel;
import com.milerex.tracker.android.startupmenus.IndianUserSignUpActivity;

public final class TalkWithGurudevClickListener implements View.OnClickListener {
    public final int kind;
    public final Object arg0;
    public final Object arg1;

    public TalkWithGurudevClickListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.arg0 = obj;
        this.arg1 = obj2;
    }

    @Override
    public final void onClick(View view) {
        // The casts are checked only at click time, so a listener built with the wrong pair for
        // its kind fails only when tapped.
        switch (this.kind) {
            case 0:
                TalkWithGurudevAdapter.openVideoUrl((GurudevFeedModel.Response.Item.ItemX) this.arg0, (TalkWithGurudevAdapter) this.arg1, view);
                return;
            default:
                IndianUserSignUpActivity.onGalleryOptionClick((Dialog) this.arg0, (IndianUserSignUpActivity) this.arg1, view);
                return;
        }
    }
}
