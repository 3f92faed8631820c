/*
 * Function that combines a Boolean argument with the OAuthInfo and activity fixed at construction,
 * and returns CircleCreateBoardActivity.handleLiveEventAccess(oauthInfo, activity, value).
 */
package com.milerex.tracker.android.circle.board;

import com.milerex.tracker.android.circle.board.model.BoardListModel;

import kotlin.jvm.functions.Function1;

public final class CircleCreateBoardBooleanFunction implements Function1 {

    /**
     * Captured once and final, so every later invocation reuses this same OAuthInfo reference; a
     * different one needs a new instance.
     */
    public final BoardListModel.Response.OAuthInfo oauthInfo;
    public final CircleCreateBoardActivity activity;

    public CircleCreateBoardBooleanFunction(BoardListModel.Response.OAuthInfo oauthInfo,
                                            CircleCreateBoardActivity activity) {
        this.oauthInfo = oauthInfo;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1) {
        return CircleCreateBoardActivity.handleLiveEventAccess(oauthInfo, activity, (Boolean) p1);
    }
}
