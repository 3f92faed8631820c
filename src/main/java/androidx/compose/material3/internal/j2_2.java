/*
 * One Function1 shared by two unrelated callbacks, chosen by the id fixed at construction, with
 * the two stored objects reinterpreted in each case.
 */
package androidx.compose.material3.internal;

import androidx.compose.material3.lg_2$a;
import androidx.recyclerview.widget.RecyclerView;

import com.milerex.tracker.android.group.model.GroupFeedModel;
import com.milerex.tracker.android.group.ui.activity.GroupFeedActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class j2_2 implements Function1 {
    public final int p;
    public final Object B;
    public final Object G;

    public j2_2(int id, Object first, Object second) {
        p = id;
        B = first;
        G = second;
    }

    // Dispatches on the id given at construction.
    @Override
    public final Object invoke(Object arg) {
        switch (p) {
            // Id 0, as built by i2_2: B is the outline and G is the spec whose a() value goes with
            // it to h2_2.c, while the argument is the draw scope.
            case 0:
                {
                    androidx.compose.ui.graphics.g2_2 outline = (androidx.compose.ui.graphics.g2_2) B;
                    lg_2$a outlineSpec = (lg_2$a) G;
                    androidx.compose.ui.graphics.h2_2.c((y0.e_2) arg, outline, outlineSpec.a());
                    return Unit.INSTANCE;
                }
            // Every id other than 0 lands here and forwards to the activity's feed handler with
            // the RecyclerView and the incoming model.
            default:
                return GroupFeedActivity.handleFeedModel((GroupFeedActivity) B, (RecyclerView) G, (GroupFeedModel) arg);
        }
    }
}
