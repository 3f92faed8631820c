/*
 * Routes clicks for three activities by kind: 0 goes to BoardEventActivity's image-click handler,
 * 1 to MudrasVideoSessionActivity's complete action, and other kinds show Login's phone login
 * section. The stored BaseActivity is cast to the subtype that branch needs.
 */
package com.milerex.tracker.android.circle.board;

import android.view.View;

import com.milerex.tracker.android.base.BaseActivity;
import com.milerex.tracker.android.mudras.MudrasVideoSessionActivity;
import com.milerex.tracker.android.startupmenus.Login;

public final class BoardNavClickListener implements View.OnClickListener {
    public final int kind;
    public final BaseActivity activity;

    public BoardNavClickListener(BaseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                // Here the view is passed first, while the other two handlers take it second.
                BoardEventActivity.onImageClicked(v, (BoardEventActivity) activity);
                break;
            case 1:
                MudrasVideoSessionActivity.onCompleteClicked((MudrasVideoSessionActivity) activity, v);
                break;
            default:
                Login.showPhoneLoginSection((Login) activity, v);
                break;
        }
    }
}
