/*
 * Wraps one captured object and a branch id into a one-argument Kotlin function; each call casts
 * the captured object and the argument to the types the chosen branch expects and returns that
 * target's result unchanged.
 */
package androidx.work.impl.model;

import androidx.activity.result.IntentSenderRequest;
import androidx.compose.foundation.text.z2_2;

import com.milerex.tracker.android.circle.model.CircleCommonSuccessModel;
import com.milerex.tracker.android.circle.ui.CircleAddMembersActivity;
import com.stripe.android.paymentsheet.ui.ExpiryTextFieldKt;
import com.stripe.android.ui.core.cardscan.CardScanGoogleLauncher;

import kotlin.jvm.functions.Function1;

// Dispatches to one of several functions, chosen by the id given at construction.
public final class BranchRouter implements Function1 {
  /**
   * Ids 0, 1 and 2 have their own branches; every other value falls through to the card-scan
   * launcher branch.
   */
  public final int id;
  /**
   * Cast on every call, so its type must match the branch picked by id or invoke throws
   * ClassCastException.
   */
  public final Object captured;

  public BranchRouter(Object obj, int id) {
    this.id = id;
    this.captured = obj;
  }

  @Override // kotlin.jvm.functions.Function1
  public final Object invoke(Object obj) {
    switch (this.id) {
      case 0:
        return WorkSpecDao_Impl.P((String) this.captured, (m6.b_2) obj);
      case 1:
        return CircleAddMembersActivity.onAddFriendsSuccess((CircleAddMembersActivity) this.captured, (CircleCommonSuccessModel) obj);
      case 2:
        return ExpiryTextFieldKt.a((androidx.compose.ui.focus.r_2) this.captured, (z2_2) obj);
      default:
        return CardScanGoogleLauncher.c((CardScanGoogleLauncher) this.captured, (IntentSenderRequest) obj);
    }
  }
}
