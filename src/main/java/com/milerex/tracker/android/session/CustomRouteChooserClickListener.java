/*
 * Click listener whose kind chooses between two handlers, each also given the clicked view. Kind 0
 * passes first and the route chooser fragment to selectRouteOnClick, and any other kind passes a
 * Dialog and a LeaveSurpriseActivity to onCameraChosen.
 */
package com.milerex.tracker.android.session;

import android.app.Dialog;
import android.view.View;

import com.milerex.tracker.android.surprise.LeaveSurpriseActivity;

public final class CustomRouteChooserClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Its type depends on kind and the constructor does not check it, so a wrong pairing fails
     * only at click time.
     */
    public final Object first;
    public final Object second;

    public CustomRouteChooserClickListener(int kind, Object obj, Object obj2) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                CustomMediaRouteChooserDialogFragment.selectRouteOnClick((x5.p_2.g_2) this.first, (CustomMediaRouteChooserDialogFragment) this.second, view);
                return;
            default:
                LeaveSurpriseActivity.onCameraChosen((Dialog) this.first, (LeaveSurpriseActivity) this.second, view);
                return;
        }
    }
}
