/*
 * A Function1 with three branches by p: WorkSpecDao_Impl.V on the captured String and a
 * connection, CircleCreateActivity.onNameValidated with the captured activity and a validation
 * model, or BlikElement.b with the element and a form entry.
 */
package androidx.work.impl.model;

import com.milerex.tracker.android.circle.model.CircleNameValidateModel;
import com.milerex.tracker.android.circle.ui.CircleCreateActivity;
import com.stripe.android.ui.core.elements.BlikElement;
import com.stripe.android.uicore.forms.FormFieldEntry;

import db.DatabaseConnection;

import kotlin.jvm.functions.Function1;

public final class f1_2 implements Function1 {
    // Selects which call invoke() forwards to.
    public final int p;
    public final Object B;

    public f1_2(Object o, int i) {
        p = i;
        B = o;
    }

    @Override
    public final Object invoke(Object o) {
        switch (p) {
            case 0:
                return WorkSpecDao_Impl.V((String) B, (DatabaseConnection) o);
            case 1:
                return CircleCreateActivity.onNameValidated((CircleCreateActivity) B, (CircleNameValidateModel) o);
            // Every p other than 0 and 1 comes here, so B must be a BlikElement.
            default:
                return BlikElement.b((BlikElement) B, (FormFieldEntry) o);
        }
    }
}
