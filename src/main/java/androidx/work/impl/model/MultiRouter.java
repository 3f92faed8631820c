/*
 * Wraps one captured object and a branch id into a one-argument Kotlin function that forwards to
 * one of five targets, from a WorkSpecDao_Impl call to activity event handlers and a drawing
 * helper. Each branch passes the captured object and the argument, both cast, in that order.
 */
package androidx.work.impl.model;

import androidx.compose.runtime.e5_2;
import androidx.compose.ui.graphics.w1_2;

import com.milerex.tracker.android.breathwork.BreathWorkActivity;
import com.milerex.tracker.android.circle.ui.CircleCreateActivity;
import com.milerex.tracker.android.litehome.LiteDashboardActivity;
import com.milerex.tracker.android.litehome.data.LiteSettingsItem;
import com.milerex.tracker.android.onboarding.mode.SelectLiteOrProScreenKt;
import com.milerex.tracker.android.utils.Models$BreathWorkResponse;

import kotlin.jvm.functions.Function1;

// Dispatches to one of several functions, chosen by the id given at construction.
public final class MultiRouter implements Function1 {
  /**
   * Ids 0 to 3 have their own branches; every other value reaches the dimmed-alpha branch.
   */
  public final int id;
  /**
   * A String for id 0 and the activity receiving the event for ids 1 to 3; a mismatch fails with
   * ClassCastException inside invoke.
   */
  public final Object captured;

  public MultiRouter(Object obj, int id) {
    this.id = id;
    this.captured = obj;
  }

  @Override // kotlin.jvm.functions.Function1
  public final Object invoke(Object obj) {
    switch (this.id) {
      case 0:
        return WorkSpecDao_Impl.r((String) this.captured, (m6.b_2) obj);
      case 1:
        return BreathWorkActivity.onBreathWorkDetailsForPost((BreathWorkActivity) this.captured, (Models$BreathWorkResponse.Response.BreathworkDetails) obj);
      case 2:
        return CircleCreateActivity.onBackPressedCallback((CircleCreateActivity) this.captured, (f.s_2) obj);
      case 3:
        return LiteDashboardActivity.onSettingsAction((LiteDashboardActivity) this.captured, (LiteSettingsItem) obj);
      default:
        return SelectLiteOrProScreenKt.applyDimmedAlpha((e5_2) this.captured, (w1_2) obj);
    }
  }
}
