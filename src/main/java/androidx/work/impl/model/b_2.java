/*
 * A single-argument function with three branches chosen by p. It either passes the captured String
 * and a DatabaseConnection to PreferenceDao_Impl.b, or hands the captured activity and the
 * incoming model to one of two activity callbacks, returning the result.
 */
package androidx.work.impl.model;

import com.milerex.tracker.android.awards.AwardsActivity;
import com.milerex.tracker.android.routine.RoutineDetailsActivity;
import com.milerex.tracker.android.routine.model.CommonModel;
import com.milerex.tracker.android.utils.Models$SpecialMentionsModel;

import db.DatabaseConnection;

import kotlin.jvm.functions.Function1;

public final class b_2 implements Function1 {
    // Selects which call invoke() forwards to.
    public final int p;
    public final Object B;

    public b_2(Object o, int i) {
        p = i;
        B = o;
    }

    @Override
    public final Object invoke(Object o) {
        switch (p) {
            case 0:
                return PreferenceDao_Impl.b((String) B, (DatabaseConnection) o);
            case 1:
                return AwardsActivity.onTrophyDataLoaded((AwardsActivity) B, (Models$SpecialMentionsModel) o);
            // Reached for p of 2 or any value outside 0 and 1.
            default:
                return RoutineDetailsActivity.onRoutineSaved((RoutineDetailsActivity) B, (CommonModel) o);
        }
    }
}
