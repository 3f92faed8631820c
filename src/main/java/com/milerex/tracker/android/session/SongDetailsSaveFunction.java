/*
 * Callback that unboxes a Boolean and passes it, with the captured activity and two strings, to
 * SongDetailsActivity.onRedeemResult, returning that result.
 */
package com.milerex.tracker.android.session;

import kotlin.jvm.functions.Function1;

public final class SongDetailsSaveFunction implements Function1 {
    public final SongDetailsActivity activity;
    public final String first;
    public final String second;

    public SongDetailsSaveFunction(SongDetailsActivity songDetailsActivity, String str, String str2) {
        this.activity = songDetailsActivity;
        this.first = str;
        this.second = str2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A null argument throws NullPointerException during unboxing, before the activity is
        // called.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        return SongDetailsActivity.onRedeemResult(this.activity, this.first, this.second, booleanValue);
    }
}
