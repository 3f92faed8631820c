/*
 * Function1 that routes by kind. Kind 0 unboxes a Boolean for
 * SongDetailsActivity.onReminderToggled along with the activity and a reminder. Kind 1 passes a
 * String to PaymentSheet.f with its result callback. Any other value passes an Integer to HtmlKt.d
 * with a function and n1.c.
 */
package com.milerex.tracker.android.session;

import com.milerex.tracker.android.utils.Models$MusicDetailsModel;
import com.stripe.android.paymentsheet.PaymentSheet;
import com.stripe.android.paymentsheet.PaymentSheetResultCallback;
import com.stripe.android.uicore.text.HtmlKt;

import kotlin.jvm.functions.Function1;

public final class SongDetailsInvokeFunction implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public SongDetailsInvokeFunction(int kind, Object obj, Object obj2) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Unboxing here throws for null, unlike the other branches, which pass their
                // argument on as an object.
                return SongDetailsActivity.onReminderToggled((SongDetailsActivity) this.first, (Models$MusicDetailsModel.ResponseModel.RemindersModel) this.second, ((Boolean) obj).booleanValue());
            case 1:
                return PaymentSheet.f((f.g_2) this.first, (PaymentSheetResultCallback) this.second, (String) obj);
            default:
                return HtmlKt.d((Function1) this.first, (n1.c) this.second, (Integer) obj);
        }
    }
}
