/*
 * Routes a one-argument call by kind. Kind 0 applies a stored predicate to the handler held by an
 * l1_2 node. Kind 1 hands a CommonModel to CircleAddCollectionActivity.handleCommonModel. Kind 2
 * passes a PaymentSelection to InitialPaymentOptionsScreenFactory.f. Every other kind passes a
 * DisplayableSavedPaymentMethod to PaymentMethodVerticalLayoutUIKt.k. For kinds 1 and up, B is the
 * first argument to the helper and must match that kind's cast.
 */
package androidx.compose.foundation;

import com.milerex.tracker.android.circle.board.CircleAddCollectionActivity;
import com.milerex.tracker.android.group.model.CommonModel;
import com.stripe.android.paymentelement.embedded.sheet.InitialPaymentOptionsScreenFactory;
import com.stripe.android.paymentsheet.DisplayableSavedPaymentMethod;
import com.stripe.android.paymentsheet.model.PaymentSelection;
import com.stripe.android.paymentsheet.verticalmode.PaymentMethodVerticalLayoutInteractor;
import com.stripe.android.paymentsheet.verticalmode.PaymentMethodVerticalLayoutUIKt;

import kotlin.jvm.functions.Function1;

public final class m1_2 implements Function1 {
    public final int p;
    public final Object B;

    public m1_2(Object target, int kind) {
        this.p = kind;
        this.B = target;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.p) {
            case 0:
                {
                    Function1 predicate = (Function1) this.B;
                    androidx.compose.ui.node.u2_2 node = (androidx.compose.ui.node.u2_2) arg;
                    // Any node that is not an l1_2 is rejected with an IllegalStateException
                    // instead of being skipped.
                    if (!(node instanceof l1_2)) {
                        throw new IllegalStateException("Node is not a GestureNode instance");
                    }
                    Boolean result = (Boolean) predicate.invoke(((l1_2) node).p);
                    // getClass throws a NullPointerException when the predicate returns null, so
                    // kind 0 never returns null.
                    result.getClass();
                    return result;
                }
            case 1:
                return CircleAddCollectionActivity.handleCommonModel((CircleAddCollectionActivity) this.B, (CommonModel) arg);
            case 2:
                return InitialPaymentOptionsScreenFactory.f((InitialPaymentOptionsScreenFactory) this.B,
                        (PaymentSelection) arg);
            default:
                return PaymentMethodVerticalLayoutUIKt.k((PaymentMethodVerticalLayoutInteractor) this.B,
                        (DisplayableSavedPaymentMethod) arg);
        }
    }
}
