/*
 * Binds two captured values to a branch id so the function's single argument completes a
 * three-parameter static call, whose result is returned unchanged.
 */
package androidx.work.impl.model;

import android.content.Context;

import androidx.collection.a_2;

import com.stripe.android.googlepaylauncher.GooglePayEnvironment;
import com.stripe.android.googlepaylauncher.GooglePayLauncher;
import com.stripe.android.googlepaylauncher.GooglePayLauncherKt;

import kotlin.jvm.functions.Function1;

// Dispatches to one of several functions, chosen by the id given at construction.
public final class TwoArgRouter implements Function1 {
  public final int id;
  /**
   * The first captured value is the DAO for id 0 and a Google Pay launcher config for any other
   * id.
   */
  public final Object first;
  public final Object second;

  public TwoArgRouter(int id, Object obj, Object obj2) {
    this.id = id;
    this.first = obj;
    this.second = obj2;
  }

  @Override // kotlin.jvm.functions.Function1
  public final Object invoke(Object obj) {
    // Every non-zero id, negatives included, takes the Google Pay branch.
    switch (this.id) {
      case 0:
        return WorkSpecDao_Impl.N((WorkSpecDao_Impl) this.first, (m6.b_2) this.second, (a_2) obj);
      default:
        return GooglePayLauncherKt.b((GooglePayLauncher.Config) this.first, (Context) this.second, (GooglePayEnvironment) obj);
    }
  }
}
