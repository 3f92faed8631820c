/*
 * A Function1 whose invoke() forwards by p to WorkTagDao_Impl.d with a String and a connection,
 * CircleCreateActivity.onCircleListLoaded, LinkActivity.n or BsbElement.b. It casts the captured B
 * and the argument to each target's parameter types.
 */
package androidx.work.impl.model;

import androidx.compose.material.c6_2;

import com.milerex.tracker.android.circle.model.CircleListModel;
import com.milerex.tracker.android.circle.ui.CircleCreateActivity;
import com.stripe.android.link.LinkActivity;
import com.stripe.android.link.LinkActivityViewModel;
import com.stripe.android.ui.core.elements.BsbElement;

import db.DatabaseConnection;

import kotlin.jvm.functions.Function1;

public final class h1_2 implements Function1 {
    // Selects which call invoke() forwards to.
    public final int p;
    public final Object B;

    public h1_2(Object o, int i) {
        p = i;
        B = o;
    }

    @Override
    public final Object invoke(Object o) {
        switch (p) {
            case 0:
                return WorkTagDao_Impl.d((String) B, (DatabaseConnection) o);
            case 1:
                return CircleCreateActivity.onCircleListLoaded((CircleCreateActivity) B, (CircleListModel) o);
            case 2:
                // In this branch B is a LinkActivityViewModel, not a LinkActivity.
                return LinkActivity.n((LinkActivityViewModel) B, (c6_2) o);
            // Covers p of 3 and any value outside 0 to 2.
            default:
                return BsbElement.b((BsbElement) B, (String) o);
        }
    }
}
