/*
 * Wraps a captured object and a branch id into a one-argument Kotlin function; most ids forward
 * both to a static target, while id 5 updates pending state held on the captured node itself.
 */
package androidx.work.impl.model;

import androidx.compose.foundation.text.z2_2;
import androidx.compose.ui.graphics.a1_2;
import androidx.compose.ui.platform.y3_2;

import com.milerex.tracker.android.circle.model.CircleFriendsModel;
import com.milerex.tracker.android.circle.ui.CircleAddMembersActivity;
import com.milerex.tracker.android.litehome.LiteBottomNavKt;
import com.stripe.android.paymentsheet.ui.ExpiryTextFieldKt;
import com.stripe.android.ui.core.cardscan.CardScanGoogleLauncher;

import io.customer.messaginginapp.gist.presentation.SseLifecycleManager;

import kotlin.jvm.functions.Function1;

// Dispatches to one of several functions, chosen by the id given at construction.
public final class ConfigurableRouter implements Function1 {
  public final int id;
  public final Object captured;

  public ConfigurableRouter(Object obj, int id) {
    this.id = id;
    this.captured = obj;
  }

  @Override // kotlin.jvm.functions.Function1
  public final Object invoke(Object obj) {
    // Set only by branch 5: false when the node holds no pending state, true once the new flag has
    // been stored.
    boolean handled;
    switch (this.id) {
      case 0:
        return WorkSpecDao_Impl.d((String) this.captured, (m6.b_2) obj);
      case 1:
        return CircleAddMembersActivity.onFriendsLoaded((CircleAddMembersActivity) this.captured, (CircleFriendsModel) obj);
      case 2:
        return LiteBottomNavKt.drawNavSelectedFill((a1_2) this.captured, (y0.c) obj);
      case 3:
        return ExpiryTextFieldKt.d((y3_2) this.captured, (z2_2) obj);
      case 4:
        return CardScanGoogleLauncher.a((CardScanGoogleLauncher) this.captured, (Throwable) obj);
      case 5:
        f0.s_2 node = (f0.s_2) this.captured;
        // Unboxing throws NullPointerException on a null argument, so branch 5 needs a non-null
        // Boolean.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        f0.s_2.a_2 pendingState = node.P;
        // With P null nothing is written and the three follow-up calls are skipped, so passing
        // true or false alike yields Boolean.FALSE.
        if (pendingState == null) {
          handled = false;
        } else {
          // The flag is stored first, so the three calls below are made only after the pending
          // state holds the new value.
          pendingState.c = booleanValue;
          androidx.compose.ui.node.k_2.f(node).R();
          androidx.compose.ui.node.k_2.f(node).Q();
          androidx.compose.ui.node.t_2.a(node);
          handled = true;
        }
        return Boolean.valueOf(handled);
      default:
        return SseLifecycleManager.f((SseLifecycleManager) this.captured, (Boolean) obj);
    }
  }
}
