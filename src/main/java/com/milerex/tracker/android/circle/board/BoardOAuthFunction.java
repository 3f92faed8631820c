/*
 * Captures a board's OAuth info and the create-board activity. On each call it unboxes the Boolean
 * argument as the in-app-browser flag, passes all three to the live-event access handler, and
 * returns that handler's result.
 */
package com.milerex.tracker.android.circle.board;

import com.milerex.tracker.android.circle.board.model.BoardListModel;

import kotlin.jvm.functions.Function1;

public final class BoardOAuthFunction implements Function1 {
    public final BoardListModel.Response.OAuthInfo oauthInfo;
    public final CircleCreateBoardActivity activity;

    public BoardOAuthFunction(BoardListModel.Response.OAuthInfo oauthInfo, CircleCreateBoardActivity activity) {
        this.oauthInfo = oauthInfo;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object p0) {
        // A null argument throws NullPointerException when it is unboxed.
        boolean inAppBrowser = (Boolean) p0;
        return CircleCreateBoardActivity.handleLiveEventAccess(oauthInfo, activity, inAppBrowser);
    }
}
