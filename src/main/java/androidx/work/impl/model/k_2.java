/*
 * A Function1 with two branches by p: WorkNameDao_Impl.c on the captured String and a
 * DatabaseConnection argument, or ChooseChimeSheet.onMusicChanged with the captured sheet and a
 * RoutineMusicModel. Each result is returned unchanged.
 */
package androidx.work.impl.model;

import com.milerex.tracker.android.routine.model.RoutineMusicModel;
import com.milerex.tracker.android.routine.sheet.ChooseChimeSheet;

import db.DatabaseConnection;

import kotlin.jvm.functions.Function1;

public final class k_2 implements Function1 {
    // Selects which call invoke() forwards to.
    public final int p;
    public final Object B;

    public k_2(Object o, int i) {
        p = i;
        B = o;
    }

    @Override
    public final Object invoke(Object o) {
        switch (p) {
            case 0:
                return WorkNameDao_Impl.c((String) B, (DatabaseConnection) o);
            default:
                return ChooseChimeSheet.onMusicChanged((ChooseChimeSheet) B, (RoutineMusicModel) o);
        }
    }
}
