/*
 * One click listener shared by three screens, where the constructor's kind selects which static
 * handler gets the click and the captured activity. Kind 0 goes to BoardEventActivity's fetch-URL
 * action, 1 to MudrasVideoSessionActivity's play/pause, and anything else to Login's close action.
 */
package com.milerex.tracker.android.circle.board;

import android.view.View;

import com.milerex.tracker.android.base.BaseActivity;
import com.milerex.tracker.android.mudras.MudrasVideoSessionActivity;
import com.milerex.tracker.android.startupmenus.Login;

public final class BoardBaseClickRouter implements View.OnClickListener {
    public final int kind;
    public final BaseActivity activity;

    public BoardBaseClickRouter(BaseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Each branch casts the stored BaseActivity to its own subtype, so a kind paired with the
        // wrong activity throws ClassCastException, for example kind 1 with a Login.
        switch (kind) {
            case 0:
                BoardEventActivity.onFetchUrlClicked(v, (BoardEventActivity) activity);
                break;
            case 1:
                MudrasVideoSessionActivity.onPlayPauseClicked((MudrasVideoSessionActivity) activity, v);
                break;
            default:
                Login.onCloseClick((Login) activity, v);
                break;
        }
    }
}
