/*
 * A three-branch Function1 that holds two captured objects, B and G, beside the selector p, while
 * invoke() supplies the third value. Each branch casts B, G and the argument to the parameter
 * types of one static target and returns its result. All three must fit the chosen branch or a
 * ClassCastException is thrown.
 */
package androidx.work.impl.model;

import android.content.Context;

import androidx.collection.a_2;

import com.android.billingclient.api.Purchase;
import com.stripe.android.uicore.elements.TextFieldController;
import com.stripe.android.uicore.elements.TextFieldUIKt;

import db.DatabaseConnection;

import io.branch.referral.Branch;

import kotlin.jvm.functions.Function1;

public final class d_2 implements Function1 {
    // Selects which call invoke() forwards to.
    public final int p;
    public final Object B;
    public final Object G;

    /**
     * The selector comes first here, unlike the (object, selector) order of the single-capture
     * classes in this package.
     */
    public d_2(int i, Object o, Object o1) {
        p = i;
        B = o;
        G = o1;
    }

    @Override
    public final Object invoke(Object o) {
        switch (p) {
            case 0:
                return RawWorkInfoDao_Impl.d((RawWorkInfoDao_Impl) B, (DatabaseConnection) G, (a_2) o);
            case 1:
                return TextFieldUIKt.w((TextFieldController) B, (Function1) G, (androidx.compose.ui.semantics.l0_2) o);
            default:
                return Branch.a((Context) B, (Purchase) G, (Boolean) o);
        }
    }
}
