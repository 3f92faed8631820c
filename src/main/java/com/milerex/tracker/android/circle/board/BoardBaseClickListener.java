/*
 * Routes a view click to one of two static handlers, chosen by the kind fixed at construction:
 * kind 0 goes to BoardEventActivity's send handler, and any other value goes to Login's back
 * handler.
 */
package com.milerex.tracker.android.circle.board;

import android.view.View;

import com.milerex.tracker.android.base.BaseActivity;
import com.milerex.tracker.android.startupmenus.Login;

public final class BoardBaseClickListener implements View.OnClickListener {
    public final int kind;
    public final BaseActivity activity;

    public BoardBaseClickListener(BaseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The activity is cast to the subtype the chosen branch expects, so kind and activity type
        // must match or the cast throws ClassCastException.
        switch (kind) {
            case 0:
                BoardEventActivity.onSendClicked(v, (BoardEventActivity) activity);
                break;
            default:
                Login.onBackClick((Login) activity, v);
                break;
        }
    }
}
