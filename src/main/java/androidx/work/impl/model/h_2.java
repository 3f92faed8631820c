/*
 * A two-branch Function1 with two captured objects. For p of 0 it passes B, G and the argument to
 * RawWorkInfoDao_Impl.e. For any other p it passes them to TextFieldUIKt.c, with G then a
 * TextFieldController.
 */
package androidx.work.impl.model;

import androidx.collection.a_2;
import androidx.compose.runtime.h2_2;

import com.stripe.android.uicore.elements.TextFieldController;
import com.stripe.android.uicore.elements.TextFieldUIKt;

import db.DatabaseConnection;

import kotlin.jvm.functions.Function1;

public final class h_2 implements Function1 {
    // Selects which call invoke() forwards to.
    public final int p;
    public final Object B;
    public final Object G;

    /**
     * The selector comes first, then the two captures, matching d_2.
     */
    public h_2(int i, Object o, Object o1) {
        p = i;
        B = o;
        G = o1;
    }

    @Override
    public final Object invoke(Object o) {
        switch (p) {
            case 0:
                return RawWorkInfoDao_Impl.e((RawWorkInfoDao_Impl) B, (DatabaseConnection) G, (a_2) o);
            default:
                return TextFieldUIKt.c((h2_2) B, (TextFieldController) G, (androidx.compose.ui.focus.n0_2) o);
        }
    }
}
