/*
 * Binds two captured values to a branch id so that a single-argument Kotlin call can reach a
 * three-parameter static target, with the call's argument passed last.
 */
package androidx.work.impl.model;

import android.view.View;

import androidx.compose.runtime.h2_2;
import androidx.work.WorkInfo;

import com.stripe.android.uicore.navigation.KeyboardControllerKt;

import kotlin.jvm.functions.Function1;

// Dispatches to one of several functions, chosen by the id given at construction.
public final class KeyboardRouter implements Function1 {
  public final int id;
  /**
   * Must be a WorkInfo.State for id 0 or a View for any other id; the cast happens only when
   * invoke runs.
   */
  public final Object first;
  public final Object second;

  public KeyboardRouter(int id, Object obj, Object obj2) {
    this.id = id;
    this.first = obj;
    this.second = obj2;
  }

  @Override // kotlin.jvm.functions.Function1
  public final Object invoke(Object obj) {
    switch (this.id) {
      case 0:
        return WorkSpecDao_Impl.S((WorkInfo.State) this.first, (String) this.second, (m6.b_2) obj);
      default:
        return KeyboardControllerKt.a((View) this.first, (h2_2) this.second, (androidx.compose.runtime.n0_2) obj);
    }
  }
}
