/*
 * Function that casts its argument to File and returns BoardEventActivity.handleFileResult for the
 * captured activity; input that is not a File throws ClassCastException.
 */
package com.milerex.tracker.android.circle.board;

import java.io.File;

import kotlin.jvm.functions.Function1;

public final class BoardEventFileFunction implements Function1 {

    public final BoardEventActivity activity;

    public BoardEventFileFunction(BoardEventActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1) {
        return BoardEventActivity.handleFileResult(activity, (File) p1);
    }
}
