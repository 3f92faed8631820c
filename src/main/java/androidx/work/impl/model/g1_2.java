/*
 * A Function1 covering six callbacks chosen by p, each taking the captured B and the argument. The
 * targets are WorkTagDao_Impl.c keyed by a String, CircleCreateActivity.onCircleCreated,
 * FeedFragment.handleBackPressed, two Boolean-fed callbacks on CommentsDetail and
 * TreePlantingDetailsActivity, and LinkActivity.o. Branch 2 and the default both take a
 * MandateConfirmationData argument but need different types of B.
 */
package androidx.work.impl.model;

import activity.MandateConfirmationData;

import com.milerex.tracker.android.circle.model.CircleCreateModel;
import com.milerex.tracker.android.circle.ui.CircleCreateActivity;
import com.milerex.tracker.android.dashboard.FeedFragment;
import com.milerex.tracker.android.feeds.CommentsDetail;
import com.milerex.tracker.android.treeplanting.ui.TreePlantingDetailsActivity;
import com.stripe.android.link.LinkActivity;

import db.DatabaseConnection;

import kotlin.jvm.functions.Function1;

public final class g1_2 implements Function1 {
    // Selects which call invoke() forwards to.
    public final int p;
    public final Object B;

    public g1_2(Object o, int i) {
        p = i;
        B = o;
    }

    @Override
    public final Object invoke(Object o) {
        switch (p) {
            case 0:
                return WorkTagDao_Impl.c((String) B, (DatabaseConnection) o);
            case 1:
                return CircleCreateActivity.onCircleCreated((CircleCreateActivity) B, (CircleCreateModel) o);
            case 2:
                return FeedFragment.handleBackPressed((FeedFragment) B, (MandateConfirmationData) o);
            case 3:
                return CommentsDetail.onEntitlementChecked((CommentsDetail) B, (Boolean) o);
            case 4:
                return TreePlantingDetailsActivity.handleLoadingState((TreePlantingDetailsActivity) B, (Boolean) o);
            // Reached for p of 5 and any value outside 0 to 4.
            default:
                return LinkActivity.o((LinkActivity) B, (MandateConfirmationData) o);
        }
    }
}
