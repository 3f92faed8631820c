/*
 * Defers a no-argument call by kind. Kind 0 returns the int value of the n3_2 target's state e,
 * boxed as a float. Kind 1 calls SurpriseDetailsActivity.obtainViewModel, and other kinds call
 * RoutineDetailsActivity.createViewModel.
 */
package androidx.compose.foundation;

import androidx.compose.runtime.r4_2;

import com.milerex.tracker.android.newsurprize.ui.SurpriseDetailsActivity;
import com.milerex.tracker.android.routine.RoutineDetailsActivity;

import kotlin.jvm.functions.Function0;

public final class m3_2 implements Function0 {
    public final int p;
    public final Object B;

    public m3_2(Object target, int kind) {
        this.p = kind;
        this.B = target;
    }

    @Override
    public final Object invoke() {
        switch (this.p) {
            case 0:
                // The int is widened to float, so 42 becomes 42.0f, and the state is read again on
                // each invoke.
                return (float) ((r4_2) ((n3_2) this.B).p.e).getIntValue();
            case 1:
                return SurpriseDetailsActivity.obtainViewModel((SurpriseDetailsActivity) this.B);
            default:
                return RoutineDetailsActivity.createViewModel((RoutineDetailsActivity) this.B);
        }
    }
}
