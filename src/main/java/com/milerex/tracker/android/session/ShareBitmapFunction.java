/*
 * Holds an Intent, a title, a message and two activity references until a Bitmap is available. It
 * then forwards all of them to SessionConfirmationActivity$shareAndroid13$1.shareWithBitmap, with
 * the bitmap last.
 */
package com.milerex.tracker.android.session;

import android.content.Intent;
import android.graphics.Bitmap;

import com.milerex.tracker.android.base.BaseActivity;

import kotlin.jvm.functions.Function1;

public final class ShareBitmapFunction implements Function1 {
    public final Intent intent;
    public final String title;
    public final String message;
    public final SessionConfirmationActivity confirmationActivity;
    public final BaseActivity baseActivity;

    public ShareBitmapFunction(Intent intent,
                               String title,
            String message,
            SessionConfirmationActivity confirmationActivity,
            BaseActivity baseActivity) {
        this.intent = intent;
        this.title = title;
        this.message = message;
        this.confirmationActivity = confirmationActivity;
        this.baseActivity = baseActivity;
    }

    /**
     * The argument must be a Bitmap or null. The five captured values go out in constructor order,
     * so reordering the constructor parameters changes which value reaches each parameter of the
     * callee.
     */
    @Override
    public final Object invoke(Object obj) {
        return SessionConfirmationActivity$shareAndroid13$1.shareWithBitmap(this.intent, this.title, this.message, this.confirmationActivity, this.baseActivity, (Bitmap) obj);
    }
}
