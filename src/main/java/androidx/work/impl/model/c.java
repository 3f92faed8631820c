/*
 * A Function1 whose invoke() picks one of three targets by p: PreferenceDao_Impl.a with the
 * captured String and a connection, or an AwardsActivity or SurpriseMessageActivity callback with
 * the captured screen and the argument. The target's result is returned.
 */
package androidx.work.impl.model;

import com.milerex.tracker.android.awards.AwardsActivity;
import com.milerex.tracker.android.newsurprize.model.SurpriseMessageModel;
import com.milerex.tracker.android.newsurprize.ui.SurpriseMessageActivity;

import db.DatabaseConnection;

import kotlin.jvm.functions.Function1;

public final class c implements Function1 {
    // Selects which call invoke() forwards to.
    public final int p;
    public final Object B;

    public c(Object o, int i) {
        p = i;
        B = o;
    }

    @Override
    public final Object invoke(Object o) {
        switch (p) {
            case 0:
                return PreferenceDao_Impl.a((String) B, (DatabaseConnection) o);
            case 1:
                return AwardsActivity.onErrorChanged((AwardsActivity) B, (String) o);
            // Any p other than 0 and 1 lands here.
            default:
                return SurpriseMessageActivity.onSurpriseSent((SurpriseMessageActivity) B, (SurpriseMessageModel) o);
        }
    }
}
